/*
 * Runs the screen shown while a video edit renders in the background. It reads the edit settings
 * from the launching intent, copies every extra to a foreground RenderService, and shows the video
 * thumbnail inside a square progress frame. The service is started once in bindData, bound in
 * onStart and unbound in onStop. onDestroy cancels FFmpegKit work and the service's render job, so
 * leaving this screen ends the render. Interstitial, banner and squeeze-back ads are gated by the
 * purchase flag, preferences, consent and application counters. A notification-permission panel
 * appears on early renders and is replaced by a warning text once permission is granted.
 */
package com.obrinex.cropvideo.screen.render;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.bumptech.glide.Glide;
import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.service.RenderService;
import com.obrinex.cropvideo.widget.squareprogressbar.SquareProgressView;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import unnamed.ActivityActionD;
import unnamed.ActivityCallback;
import unnamed.AdListenerForActivity;
import unnamed.OfferConfigCache;
import unnamed.Assertions;
import unnamed.BannerAds;
import unnamed.BannerListener;
import unnamed.BaseBindingActivity;
import unnamed.DialogPermissionBinding;
import unnamed.EnhanceState;
import unnamed.ErrorThrower;
import unnamed.FilterColors;
import unnamed.FullScreenAdController;
import unnamed.LazyBannerHolder;
import unnamed.ObjectPool;
import unnamed.ParcelWriter;
import unnamed.PrefsUtil;
import unnamed.RenderActivitySupplier;
import unnamed.RenderClickAction;
import unnamed.RenderRunnable;
import unnamed.RenderServiceConnection;
import unnamed.ResultContract;
import unnamed.SqueezeAdCallback;

import androidx.core.view.ViewGroupKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * The lifecycle hooks below share state through the public fields. editMode decides both which
 * extra intent values bindData reads and which interstitial unit id setupListeners uses.
 */
public final class RenderActivity extends BaseBindingActivity {

    /**
     * Given the value 0 in the static initializer near the end of the class.
     */
    public static final int DEFAULT_MODE;
    /**
     * Null until assigned from outside this class; onDestroy stops the service only when this is
     * non-null.
     */
    public RenderService renderService;
    /**
     * onStop unbinds only while this is true and then resets it, so unbindService is never called
     * twice for one binding.
     */
    public boolean isServiceBound;
    /**
     * Defaults to 2 when the intent lacks EXTRA_VALUE_EDIT, and to 0 when there is no intent at
     * all. Modes 1, 3, 4, 7 and 9 take extra branches in bindData or setupListeners.
     */
    public int editMode;
    public boolean ignoreDialogSuccess;
    /**
     * Wall-clock milliseconds, recorded in setupListeners just after the Rendering_Start event is
     * logged.
     */
    public long renderStartTime;
    public String extraString;
    public String videoPath;
    public int videoWidth;
    public int videoHeight;
    /**
     * Filled from an int extra, so durations beyond the int range cannot arrive through the
     * intent.
     */
    public long videoDuration;
    /**
     * May be null; onDestroy releases its ad if present and then drops the reference.
     */
    public FullScreenAdController renderTask;
    public boolean adLoadFailed;
    public SqueezeBackAd squeezeBackAd;
    /**
     * One-shot flag: onResume clears it before rechecking the notification permission.
     */
    public boolean needsPermissionRecheck;

    /**
     * Service connection for communicating with the render service.
     */
    public final RenderServiceConnection serviceConnection = new RenderServiceConnection(0, this);

    public int pendingRequest = -1;

    public final ObjectPool pool = new ObjectPool(24);
    /**
     * Starts true; bindData turns it off from the intent, the enable_inter_render preference or
     * the skipped-count set, and both interstitial load paths check it.
     */
    public boolean canShowInterstitial = true;

    /**
     * getInterstitialAd casts this holder's value to MultiInterstitialAd, so supplier index 0 has
     * to produce one or the cast throws.
     */
    public final LazyBannerHolder interstitialAdLazy = new LazyBannerHolder(new RenderActivitySupplier(this, 0));
    /**
     * Created during field initialization, before the activity is started.
     */
    public final ParcelWriter permissionLauncher = registerForResult(new unnamed.PermissionResultCallback(5), new ResultContract(1));
    /**
     * setupListeners and onDestroy cast this holder's value to MultiBannerAd.
     */
    public final LazyBannerHolder bannerAdLazy;
    public final LazyBannerHolder lazyValue3;
    public final LazyBannerHolder lazyValue4;
    public final LazyBannerHolder lazyValue5;

    /**
     * The remaining lazy holders get supplier indexes 2 to 5, each bound to this activity.
     */
    public RenderActivity() {
        this.bannerAdLazy = new LazyBannerHolder(new RenderActivitySupplier(this, 2));
        this.lazyValue3 = new LazyBannerHolder(new RenderActivitySupplier(this, 3));
        this.lazyValue4 = new LazyBannerHolder(new RenderActivitySupplier(this, 4));
        this.lazyValue5 = new LazyBannerHolder(new RenderActivitySupplier(this, 5));
    }

    /**
     * Shared accessor used by setupListeners, setupObservers and onDestroy, so all three act on
     * whatever object the lazy holder yields.
     */
    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAdLazy.getValue();
    }

    @Override
    public final int getLayoutId() {
        // Window configuration runs as a side effect each time the base class asks for the layout
        // id.
        configureWindow();
        return R.layout.activity_render;
    }

    @Override
    public final void hideAdLayout() {
        // runOnUiThread runs the action immediately when already on the main thread and posts it
        // there otherwise, because views may only be changed on the main thread.
        runOnUiThread(new RenderRunnable(this, 0));
    }

    @Override
    public final void bindData() {
        applyStatusBarStyleFrom(this);
        AppCompatTextView view = ((DialogPermissionBinding) getBinding()).tvTitle;
        view.getClass();
        // Pushes the title below the status bar after the status-bar style has been applied.
        marginTopViewHeightStatusBar(view);
        Intent intent = getIntent();
        this.editMode = intent != null ? intent.getIntExtra("EXTRA_VALUE_EDIT", 2) : 0;
        Intent intent2 = getIntent();
        // The field's current value is only the fallback when the extra is absent.
        this.ignoreDialogSuccess = intent2 != null ? intent2.getBooleanExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", this.ignoreDialogSuccess) : false;
        Intent intent3 = getIntent();
        this.videoPath = intent3 != null ? intent3.getStringExtra("EXTRA_VIDEO_PATH") : null;
        Intent intent4 = getIntent();
        this.videoWidth = intent4 != null ? intent4.getIntExtra("EXTRA_VIDEO_WIDTH", 0) : 0;
        Intent intent5 = getIntent();
        this.videoHeight = intent5 != null ? intent5.getIntExtra("EXTRA_VIDEO_HEIGHT", 0) : 0;
        Intent intent6 = getIntent();
        // Read as an int extra and widened to long.
        this.videoDuration = intent6 != null ? intent6.getIntExtra("EXTRA_VIDEO_DURATION", 0) : 0;
        Intent intent7 = getIntent();
        this.canShowInterstitial = intent7 != null ? intent7.getBooleanExtra("EXTRA_IS_CAN_SHOW_INTER", true) : true;
        Intent intent8 = getIntent();
        if (intent8 != null) {
            intent8.getFloatExtra("EXTRA_VIDEO_TRIM_BITRATE", 1000000.0f);
        }
        Intent intent9 = getIntent();
        if (intent9 != null) {
            intent9.getFloatExtra("EXTRA_VIDEO_TRIM_FRAMERATE", 30.0f);
        }
        Intent intent10 = getIntent();
        if (intent10 != null) {
            intent10.getIntExtra("EXTRA_VIDEO_ROTATION", 0);
        }
        // The stored count is increased before use, but the value read before the increment
        // decides below whether the permission panel is offered.
        int countTimeShowRender = PrefsUtil.getInt(this, 0, "PREFS_COUNT_TIME_SHOW_RENDER");
        PrefsUtil.putInt(this, "PREFS_COUNT_TIME_SHOW_RENDER", countTimeShowRender + 1);
        // A false enable_inter_render preference disables the interstitial whatever the intent
        // asked for.
        if (!PrefsUtil.getPrefs(this).getBoolean("enable_inter_render", true)) {
            this.canShowInterstitial = false;
        }
        if (getApplicationContext() instanceof CropVideoApplication) {
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            CropVideoApplication application = (CropVideoApplication) applicationContext;
            // When the application's resumedActivityCount appears in skippedAdCounts, this render
            // shows no interstitial.
            if (OfferConfigCache.skippedAdCounts.contains(application.resumedActivityCount)) {
                this.canShowInterstitial = false;
            }
        }
        // Mode 1 reads audio extras, mode 7 reads crop-rect extras only when a video path is
        // present, and modes 3 and 4 read trim times.
        int i = this.editMode;
        if (i != 1) {
            if (i != 7) {
                if (i == 3 || i == 4) {
                    intent = getIntent();
                    if (intent != null) {
                        intent.getIntExtra("EXTRA_VIDEO_TRIM_END_TIME", 0);
                    }
                    Intent intent11 = getIntent();
                    if (intent11 != null) {
                        intent11.getLongExtra("EXTRA_VIDEO_TRIM_START_TIME", 0L);
                    }
                }
            } else if (this.videoPath != null) {
                Intent intent12 = getIntent();
                if (intent12 != null) {
                    intent12.getIntExtra("EXTRA_VIDEO_RECT_RIGHT", 0);
                }
                Intent intent13 = getIntent();
                if (intent13 != null) {
                    intent13.getIntExtra("EXTRA_VIDEO_RECT_BOTTOM", 0);
                }
                Intent intent14 = getIntent();
                if (intent14 != null) {
                    intent14.getIntExtra("EXTRA_VIDEO_RECT_TOP", 0);
                }
                Intent intent15 = getIntent();
                if (intent15 != null) {
                    intent15.getIntExtra("EXTRA_VIDEO_RECT_LEFT", 0);
                }
            }
        } else {
            Intent intent16 = getIntent();
            if (intent16 != null) {
                intent16.getIntExtra("EXTRA_AUDIO_BITRATE", 0);
            }
            Intent intent17 = getIntent();
            if (intent17 != null) {
                intent17.getFloatExtra("EXTRA_AUDIO_PITCH", 0.0f);
            }
        }
        // Offered only while notification permission is missing and on the first two showings:
        // stored counts 0 and 1 pass, while on the third showing the count is 2 and the default
        // layout stays.
        if (!hasNotificationPermission() && countTimeShowRender < 2) {
            AppCompatTextView tvDontCloseView = ((DialogPermissionBinding) getBinding()).tvDontClose;
            tvDontCloseView.getClass();
            Assertions.gone(tvDontCloseView);
            ConstraintLayout layout = ((DialogPermissionBinding) getBinding()).layoutRequestPermissionNotify;
            layout.getClass();
            Assertions.show(layout);
        }
        // putExtras copies every launch extra, so RenderService receives the same edit parameters
        // that this activity read.
        Intent serviceIntent = new Intent(this, RenderService.class);
        serviceIntent.putExtras(getIntent());
        startForegroundService(serviceIntent);
    }

    @Override
    public final void hideBannerLayout() {
        LinearLayoutCompat layout = ((DialogPermissionBinding) getBinding()).layoutAds;
        layout.getClass();
        Assertions.gone(layout);
    }

    @Override
    public final void setupListeners() {
        // The session count provider gets supplier index 6, bound to this activity.
        MultiAdConfig.INSTANCE.setSessionCountProvider(new RenderActivitySupplier(this, 6));
        ((MultiBannerAd) this.bannerAdLazy.getValue()).setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_BANNER_UNIT_ID_2", "YOUR_BANNER_UNIT_ID_3", "");
        ((MultiBannerAd) this.bannerAdLazy.getValue()).setListener(new BannerListener(this, 10));
        MultiInterstitialAd adInter = getInterstitialAd();
        int i = this.editMode;
        // Modes 1, 3, 4, 7 and 9 each map to their own interstitial id, while mode 2 and any other
        // value share the base id. For example, editMode 4 selects the MODE_4 id.
        String switchResult = i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 7 ? i != 9 ? "YOUR_ADMOB_INTER_UNIT_ID" : "YOUR_ADMOB_INTER_UNIT_ID_MODE_9" : "YOUR_ADMOB_INTER_UNIT_ID_MODE_7" : "YOUR_ADMOB_INTER_UNIT_ID_MODE_4" : "YOUR_ADMOB_INTER_UNIT_ID_MODE_3" : "YOUR_ADMOB_INTER_UNIT_ID" : "YOUR_ADMOB_INTER_UNIT_ID_MODE_1";
        adInter.setUnitId(switchResult, "YOUR_INTER_UNIT_ID_2", "YOUR_INTER_UNIT_ID_3", "");
        getInterstitialAd().setListener(new AdListenerForActivity(this, 7));
        // Load interstitial ad if conditions are met
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && canShowInterstitial && getApplicationContext() instanceof CropVideoApplication) {
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            CropVideoApplication application = (CropVideoApplication) applicationContext;
            int openCount = getOpenCount();
            int mod = application.createdActivityCount % 2;
            // Early opens load only on odd createdActivityCount. With openCount 2 and
            // createdActivityCount 5, 5 % 2 is 1 and the ad loads; with 4 it does not. From
            // openCount 3 on, it always loads.
            if ((openCount <= 2 && mod == 1) || openCount >= 3) {
                getInterstitialAd().loadAd();
            }
        }

        // Ad slots are set up only when shouldShowConsent is false; purchased users get the whole
        // ad container hidden and the banner cleared instead.
        if (!shouldShowConsent()) {
            if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
                FrameLayout view = ((DialogPermissionBinding) getBinding()).layoutContainAllAds;
                view.getClass();
                Assertions.gone(view);
                BannerAds.clear(this);
            } else if (PrefsUtil.getPrefs(this).getBoolean("enable_squeeze_back_ad_render", false) && getAdsConsent().canRequestAds()) {
                try {
                    BannerAds.clear(this);
                    SqueezeAdCallback callback = new SqueezeAdCallback(16, this);
                    SqueezeBackAd.load(this, "YOUR_ADMOB_SQUEEZE_BACK_UNIT_ID", new AdRequest.Builder().build(), null, callback, callback);
                } catch (Exception e) {
                    BannerAds.load(this);
                }
            } else {
                BannerAds.load(this);
            }
        }
        logEvent("Rendering_Start");
        ((DialogPermissionBinding) getBinding()).btnCancel.setPaintFlags(((DialogPermissionBinding) getBinding()).btnCancel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.renderStartTime = System.currentTimeMillis();
        // Glide loads a frame of the video at videoPath as the thumbnail; a null path leaves it to
        // Glide's own handling.
        Glide.with(this).load(this.videoPath).into(((DialogPermissionBinding) getBinding()).imgThumbnail);
        // Mode 9 previews the enhancement on the thumbnail through a color filter; every
        // adjustment missing from the intent defaults to 0.
        if (this.editMode == 9) {
            Intent intent = getIntent();
            int brightness = intent != null ? intent.getIntExtra("EXTRA_VIDEO_ENHANCE_BRIGHTNESS", 0) : 0;
            Intent intent2 = getIntent();
            int contrast = intent2 != null ? intent2.getIntExtra("EXTRA_VIDEO_ENHANCE_CONTRAST", 0) : 0;
            Intent intent3 = getIntent();
            int saturation = intent3 != null ? intent3.getIntExtra("EXTRA_VIDEO_ENHANCE_SATURATION", 0) : 0;
            Intent intent4 = getIntent();
            int temperature = intent4 != null ? intent4.getIntExtra("EXTRA_VIDEO_ENHANCE_TEMPERATURE", 0) : 0;
            Intent intent5 = getIntent();
            int tint = intent5 != null ? intent5.getIntExtra("EXTRA_VIDEO_ENHANCE_TINT", 0) : 0;
            Intent intent6 = getIntent();
            int gamma = intent6 != null ? intent6.getIntExtra("EXTRA_VIDEO_ENHANCE_GAMMA", 0) : 0;
            Intent intent7 = getIntent();
            int shadows = intent7 != null ? intent7.getIntExtra("EXTRA_VIDEO_ENHANCE_SHADOWS", 0) : 0;
            Intent intent8 = getIntent();
            int highlights = intent8 != null ? intent8.getIntExtra("EXTRA_VIDEO_ENHANCE_HIGHLIGHTS", 0) : 0;
            Intent intent9 = getIntent();
            int exposure = intent9 != null ? intent9.getIntExtra("EXTRA_VIDEO_ENHANCE_EXPOSURE", 0) : 0;
            Intent intent10 = getIntent();
            int fade = intent10 != null ? intent10.getIntExtra("EXTRA_VIDEO_ENHANCE_FADE", 0) : 0;
            Intent intent11 = getIntent();
            int vibrance = intent11 != null ? intent11.getIntExtra("EXTRA_VIDEO_ENHANCE_VIBRANCE", 0) : 0;
            Intent intent12 = getIntent();
            int blur = intent12 != null ? intent12.getIntExtra("EXTRA_VIDEO_ENHANCE_BLUR", 0) : 0;
            Intent intent13 = getIntent();
            int grain = intent13 != null ? intent13.getIntExtra("EXTRA_VIDEO_ENHANCE_GRAIN", 0) : 0;
            Intent intent14 = getIntent();
            int sharpen = intent14 != null ? intent14.getIntExtra("EXTRA_VIDEO_ENHANCE_SHARPEN", 0) : 0;
            Intent intent15 = getIntent();
            int vignette = intent15 != null ? intent15.getIntExtra("EXTRA_VIDEO_ENHANCE_VIGNETTE", 0) : 0;
            Intent intent16 = getIntent();
            float[] floatArrayExtra;
            if (intent16 != null) {
                floatArrayExtra = intent16.getFloatArrayExtra("EXTRA_VIDEO_ENHANCE_HSL");
            } else {
                floatArrayExtra = null;
            }
            // A missing HSL array is replaced by 24 zeros, so EnhanceState always receives a
            // 24-value array.
            if (floatArrayExtra == null) {
                float[] floatArray = new float[24];
                for (int index = 0; index < 24; index++) {
                    floatArray[index] = 0.0f;
                }
                floatArrayExtra = floatArray;
            }
            EnhanceState state = new EnhanceState(brightness, contrast, saturation, temperature, tint, gamma, shadows, highlights, exposure, fade, vibrance, blur, grain, sharpen, vignette, floatArrayExtra, null, 0, 458752);
            ((DialogPermissionBinding) getBinding()).imgThumbnail.setColorFilter(FilterColors.createColorFilter(state));
        }
        ((DialogPermissionBinding) getBinding()).progressThumb.setProgress(0);
        ((DialogPermissionBinding) getBinding()).progressThumb.setWidth(8);
        // The 24 dp corner radius is converted to pixels and written straight into the progress
        // view's field; invalidate then requests a redraw so the new radius appears.
        int radius = PrefsUtil.dpToPx(this, 24.0f);
        SquareProgressView progressView = ((DialogPermissionBinding) getBinding()).progressThumb.progressView;
        progressView.cornerRadius = radius;
        progressView.invalidate();
        ((DialogPermissionBinding) getBinding()).progressThumb.setImage(R.drawable.img_bg_thumb_default);
        AppCompatTextView btnCancel = ((DialogPermissionBinding) getBinding()).btnCancel;
        btnCancel.getClass();
        // The cancel button and the permission panel get separate click actions, index 0 and index
        // 1.
        Assertions.setOnClick(btnCancel, new RenderClickAction(this, 0));
        ConstraintLayout requestNotifyDialog = ((DialogPermissionBinding) getBinding()).layoutRequestPermissionNotify;
        requestNotifyDialog.getClass();
        Assertions.setOnClick(requestNotifyDialog, new RenderClickAction(this, 1));
    }

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final void onBackPressed() {
        Object result;
        try {
            FrameLayout view = ((DialogPermissionBinding) getBinding()).containerDialog;
            view.getClass();
            // ViewGroupKt.get throws IndexOutOfBoundsException when containerDialog has no child
            // at index 0; the catch turns that into a failure result.
            result = ViewGroupKt.get(view, 0);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Default back handling runs only when containerDialog is empty. While any child view is
        // in it, the back press is consumed and nothing happens.
        if ((result instanceof Result.Failure ? null : result) == null) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // Ads are released first, then FFmpeg sessions are cancelled, then the service's job is
        // cancelled with no specific cause and the service is stopped.
        getInterstitialAd().destroy();
        ((MultiBannerAd) this.bannerAdLazy.getValue()).destroy();
        BannerAds.clear(this);
        FullScreenAdController renderTask = this.renderTask;
        if (renderTask != null) {
            renderTask.destroyAd();
        }
        this.renderTask = null;
        FFmpegKit.cancel();
        RenderService service = this.renderService;
        if (service != null) {
            // Cancel the render job
            Job job = service.renderJob;
            if (job != null) {
                job.cancel((java.util.concurrent.CancellationException) null);
            }
            FFmpegKit.cancel();
            // Stop foreground and self
            service.stopForeground(1);
            service.stopSelf();
        }
        super.onDestroy();
    }

    @Override
    public final void setupObservers() {
        // pausedFlag is cleared before reloading, so one setting of the flag triggers one reload.
        // The interstitial rule matches setupListeners, and the banner reloads for every
        // non-purchased user.
        if (pausedFlag && !PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            pausedFlag = false;
            if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && canShowInterstitial && getApplicationContext() instanceof CropVideoApplication) {
                Context applicationContext = getApplicationContext();
                applicationContext.getClass();
                CropVideoApplication application = (CropVideoApplication) applicationContext;
                int openCount = getOpenCount();
                int mod = application.createdActivityCount % 2;
                boolean shouldLoadInterstitial = (openCount <= 2 && mod == 1) || openCount >= 3;
                if (shouldLoadInterstitial) {
                    getInterstitialAd().loadAd();
                }
            }
            BannerAds.load(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1999 is handled here; other codes go no further than the superclass.
        if (requestCode == 1999) {
            DialogPermissionBinding binding = (DialogPermissionBinding) getBinding();
            // Check if permission was granted
            if (hasNotificationPermission()) {
                AppCompatTextView view = binding.tvDontClose;
                view.getClass();
                Assertions.show(view);
                ConstraintLayout layout = binding.layoutRequestPermissionNotify;
                layout.getClass();
                Assertions.hide(layout);
            } else {
                Object result;
                try {
                    // When the rationale check returns false, the button text becomes the
                    // go-to-settings label. Any throwable from the check or the text update is
                    // recorded in Crashlytics and does not crash the screen.
                    if (!ErrorThrower.shouldShowRationale(this, "android.permission.POST_NOTIFICATIONS")) {
                        ((DialogPermissionBinding) getBinding()).tvAllowPer.setText(getString(R.string.go_to_settings_no_cap));
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (exception != null) {
                    FirebaseCrashlytics.getInstance().recordException(exception);
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Sets the application's isForeground to false on every resume, while onStart sets it to
        // true; anything reading it sees the last of the two calls.
        CropVideoApplication app = (CropVideoApplication) getApplication();
        app.isForeground = false;
        // The flag is consumed before the check, so a later resume rechecks only if the flag is
        // set again.
        if (this.needsPermissionRecheck) {
            this.needsPermissionRecheck = false;
            if (hasNotificationPermission()) {
                AppCompatTextView view = ((DialogPermissionBinding) getBinding()).tvDontClose;
                view.getClass();
                Assertions.show(view);
                ConstraintLayout layout = ((DialogPermissionBinding) getBinding()).layoutRequestPermissionNotify;
                layout.getClass();
                Assertions.hide(layout);
            }
        }
        pool.getClass();
        // Checked on every resume, so the ad row is hidden whenever the purchase flag is set.
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            LinearLayoutCompat layout = ((DialogPermissionBinding) getBinding()).layoutAds;
            layout.getClass();
            Assertions.gone(layout);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CropVideoApplication app = (CropVideoApplication) getApplication();
        app.isForeground = true;
        Intent intent = new Intent(this, RenderService.class);
        // Flag 1 is BIND_AUTO_CREATE, so the service is created if it is not running. Binding on
        // each start pairs with unbinding in onStop.
        bindService(intent, this.serviceConnection, 1);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // unbindService throws if the connection is not bound, hence the flag check.
        if (this.isServiceBound) {
            unbindService(this.serviceConnection);
            this.isServiceBound = false;
        }
    }

    @Override
    public final void setRequestedOrientation(int requestedOrientation) {
        // Ignores the requested value and always passes 1, SCREEN_ORIENTATION_PORTRAIT, so this
        // screen stays portrait.
        super.setRequestedOrientation(1);
    }
}

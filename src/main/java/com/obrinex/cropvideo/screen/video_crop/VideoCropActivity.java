/*
 * Hosts the video crop screen. It reads the video path, size, rotation and duration from the
 * launching intent, plays the file in an ExoPlayer attached to a crop view, and lets the user pick
 * a crop ratio or a resolution before it opens the render screen. The crop mode value picks one of
 * three layouts: mode 2 shows a ratio list, mode 3 a resolution list, and any other value shows
 * fixed ratio buttons with a custom option. The purchase flag and a JSON list of blocked ratio ids
 * in preferences decide which options show lock icons and whether the next button gets the locked
 * tint. Ads are set up in setupListeners and released in onDestroy, along with the player and any
 * running FFmpeg sessions. setupListeners reads videoDuration, which bindData fills from the
 * intent, so bindData must run first.
 */
package com.obrinex.cropvideo.screen.video_crop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.video_crop.crop_view.window.CropVideoView;
import com.obrinex.cropvideo.screen.video_crop.crop_view.window.CropView;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AdListenerForActivity;
import unnamed.Assertions;
import unnamed.ErrorThrower;
import unnamed.InitState;
import unnamed.LazyBannerHolder;
import unnamed.ParcelWriter;
import unnamed.ResultContract;
import unnamed.TaskRunnable2;
import unnamed.UiEventHandler;
import unnamed.VideoCropActions;
import unnamed.AdRequestHolder;
import unnamed.AnalyticsHolder;
import unnamed.BannerListener;
import unnamed.BaseBindingActivity;
import unnamed.BundleFactory;
import unnamed.ConfigSupplier;
import unnamed.CoroutineSuspendLambda;
import unnamed.CropEvent;
import unnamed.CropOptionAdapter;
import unnamed.CropVideoBinding2;
import unnamed.FullScreenAdController;
import unnamed.MiscUtils;
import unnamed.PlayPauseClick;
import unnamed.PlayerHolder;
import unnamed.PrefsUtil;
import unnamed.RatioButtonClick;
import unnamed.RenderResultCallback;
import unnamed.ResolutionAdapter;
import unnamed.SeekChangeListener;
import unnamed.TimeFormatter;
import unnamed.UiRunnable;
import unnamed.VideoCropSupplier;

public final class VideoCropActivity extends BaseBindingActivity {
    public static final int STABILITY = 0;

    public boolean hasPendingAd;
    /** Set when the interstitial failed to load (the cross-promotion ad may stand in). */
    public boolean adLoadFailed;
    public boolean isAdShown;
    /**
     * Full-screen ad controller for this screen; onDestroy destroys it when it is present and then
     * clears the reference.
     */
    public FullScreenAdController pendingTask2;
    /**
     * True only when the is_inter_after_render preference is false and enable_inter_render is not
     * false; bindData computes it, and setupListeners and setupObservers check it before
     * preloading the interstitial.
     */
    public boolean showInterstitialAfterRender;
    /**
     * Duration in milliseconds from the intent; setupListeners uses it as the seek bar maximum and
     * divides it by 1000 for the total-time label.
     */
    public int videoDuration;
    public int videoHeight;
    /**
     * bindData stores an empty string when the path extra is missing, so after bindData this holds
     * a non-null value.
     */
    public String videoPath;
    /**
     * Rotation in degrees; applyVideoSize swaps width and height for 90 and 270.
     */
    public int videoRotation;
    public int videoWidth;

    /**
     * Interstitial ad, read through getInterstitialAd; setupListeners sets its unit ids and
     * listener, and onDestroy destroys it.
     */
    public final LazyBannerHolder interstitialAd = new LazyBannerHolder(new VideoCropSupplier(this, 1));

    /**
     * Handler that bindData posts its start-up task to; onDestroy removes all of its callbacks and
     * messages.
     */
    public final LazyBannerHolder handler = new LazyBannerHolder(new ConfigSupplier(26));

    /**
     * Banner ad that gets its unit ids and listener in setupListeners and is destroyed in
     * onDestroy.
     */
    public final LazyBannerHolder bannerAd = new LazyBannerHolder(new VideoCropSupplier(this, 5));

    /**
     * StringBuilder that bindData wraps in a Formatter for the default locale.
     */
    public final LazyBannerHolder formatBuilder = new LazyBannerHolder(new ConfigSupplier(27));

    /**
     * Holder of the ExoPlayer shown in the crop view; the player is released in onDestroy.
     */
    public final LazyBannerHolder playerHolder = new LazyBannerHolder(new VideoCropSupplier(this, 6));
    /**
     * Codes stored in ratioMode. They match the ids in the blocked ratio list, so with the list
     * [5] the 1:1 mode (5) is locked. onRatioSelected maps a fixed ratio outside these four to 0.
     */
    public final int RATIO_FREEFORM = 1;
    public final int RATIO_9_16 = 2;
    public final int RATIO_16_9 = 3;
    public final int RATIO_4_3 = 4;
    public final int RATIO_1_1 = 5;
    /**
     * Starts as free-form; onRatioSelected changes it, and updateRatioButton reads it only in crop
     * mode 1.
     */
    public int ratioMode = 1;

    /**
     * Ratio options for crop mode 2; setupListeners takes the first entry as the initial
     * selection.
     */
    public final LazyBannerHolder cropRatioList = new LazyBannerHolder(new ConfigSupplier(28));

    /**
     * Resolution options for crop mode 3; setupListeners takes the first entry as the initial
     * selection.
     */
    public final LazyBannerHolder resolutionList = new LazyBannerHolder(new ConfigSupplier(29));

    /**
     * List adapters for modes 2 and 3; showControls refreshes the one that matches the current
     * mode.
     */
    public final LazyBannerHolder ratioAdapter = new LazyBannerHolder(new VideoCropSupplier(this, 7));

    public final LazyBannerHolder resolutionAdapter = new LazyBannerHolder(new VideoCropSupplier(this, 8));
    /**
     * Current list option. It stays null until setupListeners sets it in mode 2 or 3, or when the
     * chosen list is empty, and updateRatioButton then treats the next button as unlocked.
     */
    public CropEvent selectedRatio;

    /**
     * Supplies the crop mode; getCropMode unboxes it to an int.
     */
    public final LazyBannerHolder modeProvider;
    /**
     * Default values of 1,000,000 and 30 are assigned in the constructor.
     */
    public float maxBitrate;
    public float frameRate;
    /**
     * Result launcher registered during construction with a RenderResultCallback and a
     * ResultContract.
     */
    public final ParcelWriter renderLauncher;

    public VideoCropActivity() {
        this.modeProvider = new LazyBannerHolder(new VideoCropSupplier(this, 2));
        this.maxBitrate = 1000000.0f;
        this.frameRate = 30.0f;
        ResultContract launcherContract = new ResultContract(1);
        this.renderLauncher = registerForResult(new RenderResultCallback(13, this), launcherContract);
    }

    /**
     * Returns the first label when width and height differ by at most threshold, else the second
     * when width is larger, else the third. Example: 1080 by 1920 with threshold 10 gives a
     * difference of 840, which is over 10, and width is smaller, so the result is "doc".
     */
    public static String getOrientation(int width, int height, int threshold) {
        return Math.abs(width - height) <= threshold ? "vuong" : width > height ? "ngang" : "doc";
    }

    /**
     * Pauses playback first, lets VideoCropActions with code 4 fill the intent for RenderActivity,
     * starts it, and then hides the loading overlay.
     */
    public final void launchRender() {
        pausePlayback();
        VideoCropActions configure = new VideoCropActions(this, 4);
        Intent intent = new Intent(this, (Class<?>) RenderActivity.class);
        configure.invoke(intent);
        startActivity(intent, null);
        RelativeLayout relativeLayout = ((CropVideoBinding2) getBinding()).layoutLoading;
        // The bare getClass() calls throw NullPointerException when a binding view is null, before
        // the visibility helper runs; the same pattern repeats across this file.
        relativeLayout.getClass();
        Assertions.gone(relativeLayout);
    }

    /**
     * Shows or hides the lock on the next button. A purchase or unlimited pro always unlocks it.
     * Otherwise mode 1 checks ratioMode against the blocked ids, and the other modes check the id
     * of the selected option.
     */
    public final void updateRatioButton() {
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED") || isUnlimitedPro()) {
            AppCompatImageView imgBlockNext = ((CropVideoBinding2) getBinding()).imgBlockNext;
            imgBlockNext.getClass();
            Assertions.gone(imgBlockNext);
            ((CropVideoBinding2) getBinding()).btnNext.setBackgroundTintList(null);
            return;
        }
        boolean z = true;
        if (getCropMode() == 1) {
            // Example in mode 1 with blocked list [0, 5]: ratioMode 5 is locked because the list
            // holds 5, ratioMode 1 is locked because free-form also looks for id 0, and ratioMode
            // 2 is unlocked.
            if (!getBlockedRatios().contains(Integer.valueOf(this.ratioMode)) && (this.ratioMode != this.RATIO_FREEFORM || !getBlockedRatios().contains(0))) {
                z = false;
            }
        } else {
            // In modes 2 and 3 a null selection leaves the button unlocked.
            CropEvent cropEvent = this.selectedRatio;
            if (cropEvent != null) {
                List blockedRatios = getBlockedRatios();
                z = blockedRatios.contains(Integer.valueOf(cropEvent.id));
            } else {
                z = false;
            }
        }
        // Unlocked clears the tint; locked shows the lock icon and applies the orange tint below.
        if (!z) {
            AppCompatImageView imgBlockNext2 = ((CropVideoBinding2) getBinding()).imgBlockNext;
            imgBlockNext2.getClass();
            Assertions.gone(imgBlockNext2);
            ((CropVideoBinding2) getBinding()).btnNext.setBackgroundTintList(null);
            return;
        }
        AppCompatImageView imgBlockNext3 = ((CropVideoBinding2) getBinding()).imgBlockNext;
        imgBlockNext3.getClass();
        Assertions.visible(imgBlockNext3);
        ((CropVideoBinding2) getBinding()).btnNext.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_F5A141)));
    }

    /**
     * Parses the list_ratio_block_crop preference as a JSON array of integers, for example "[2,3]"
     * gives [2, 3]. Purchased and unlimited pro users always get an empty list. Callers call it
     * again for each check, so the string is re-parsed every time.
     */
    public final List getBlockedRatios() {
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && !isUnlimitedPro()) {
            String clean = PrefsUtil.getString(this, "list_ratio_block_crop", "");
            try {
                // A string that is not a JSON array, or an element that is not an integer, throws
                // and falls through to the empty list.
                JSONArray jSONArray = new JSONArray(clean);
                int length = jSONArray.length();
                ArrayList arrayList2 = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    arrayList2.add(Integer.valueOf(jSONArray.getInt(i)));
                }
                return arrayList2;
            } catch (Exception unused) {
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Builds a name from the crop rectangle when the crop view reports a crop. The ratio is right
     * divided by bottom, formatted with Locale.US so the decimal point is always a dot. Example:
     * right 1080, bottom 1920 gives 0.5625 and "custom_0.6". A missing view, no crop, or a
     * non-positive edge gives "custom_default".
     */
    public final String getCustomRatioName() {
        CropView cropView = ((CropVideoBinding2) getBinding()).cropVideoView.cropView;
        if (cropView != null && cropView.isCropped) {
            Rect cropRect = ((CropVideoBinding2) getBinding()).cropVideoView.getCropRect();
            int i = cropRect.right;
            if (i > 0) {
                int bottom = cropRect.bottom;
                if (bottom > 0) {
                    float f = (float) i / bottom;
                    Log.d("CropDebug", new StringBuilder("getCustomRatioParam: right = ").append(i).append("; bottom = ").append(bottom).append("; ratio = ").append(f).toString());
                    Object[] objArrCopyOf = {Float.valueOf(f)};
                    return String.format(Locale.US, "custom_%.1f", Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
                }
            }
        }
        return "custom_default";
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAd.getValue();
    }

    public final PlayerHolder getPlayerHolder() {
        return (PlayerHolder) this.playerHolder.getValue();
    }

    /**
     * Values seen in this file are 1, 2 and 3; any value other than 2 and 3 gets the mode-1 layout
     * in setupListeners.
     */
    public final int getCropMode() {
        return ((Number) this.modeProvider.getValue()).intValue();
    }

    /**
     * Passes the display size to the crop view. For 90 or 270 degrees it swaps the dimensions and
     * clears the rotation, so 1920x1080 at 90 becomes 1080 wide, 1920 high, rotation 0. Any other
     * rotation is passed through with the size unchanged. Both branches request a layout and a
     * redraw.
     */
    public final void applyVideoSize() {
        int i = this.videoRotation;
        if (i == 90 || i == 270) {
            CropVideoView cropVideoView = ((CropVideoBinding2) getBinding()).cropVideoView;
            int i2 = this.videoHeight;
            int i3 = this.videoWidth;
            cropVideoView.videoWidth = i2;
            cropVideoView.videoHeight = i3;
            cropVideoView.rotation = 0;
            cropVideoView.requestLayout();
            cropVideoView.invalidate();
            return;
        }
        CropVideoView cropVideoView2 = ((CropVideoBinding2) getBinding()).cropVideoView;
        int i4 = this.videoWidth;
        int i5 = this.videoHeight;
        int i6 = this.videoRotation;
        cropVideoView2.videoWidth = i4;
        cropVideoView2.videoHeight = i5;
        cropVideoView2.rotation = i6;
        cropVideoView2.requestLayout();
        cropVideoView2.invalidate();
    }

    /**
     * Reads the intent extras, starts playback and sizes the crop view. Any Throwable, checked or
     * not, is rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void bindData() {
        try {
            logStringEvent("CropScr_Show", "UI_type", "ui_" + getCropMode());
            applyStatusBarStyleFrom(this);
            ConstraintLayout llTopBar = ((CropVideoBinding2) getBinding()).layoutTitle;
            llTopBar.getClass();
            marginTopViewHeightStatusBar(llTopBar);
            this.showInterstitialAfterRender = !PrefsUtil.getPrefs(this).getBoolean("is_inter_after_render", true);
            String stringExtra = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.videoPath = stringExtra;
            int intExtra = getIntent().getIntExtra("EXTRA_VIDEO_ROTATION", 0);
            this.videoRotation = intExtra;
            Log.d("CropDebug", "onCreate: rotation crop = " + intExtra);
            this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 0);
            this.videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 0);
            this.videoDuration = getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
            String str = this.videoPath;
            if (str == null) {
                ErrorThrower.throwUninitialized("videoPath");
                throw null;
            }
            // An empty path finishes the activity and passes the error string to launchInScope;
            // the file check below then runs on that same path.
            if (str.length() == 0) {
                finish();
                launchInScope(getString(R.string.error));
            }
            if (!PrefsUtil.getPrefs(this).getBoolean("enable_inter_render", true)) {
                this.showInterstitialAfterRender = false;
            }
            // The coroutine runs in the lifecycle scope, so it is cancelled when the activity's
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineSuspendLambda(this, null, 22));
            new Formatter((StringBuilder) this.formatBuilder.getValue(), Locale.getDefault());
            String str2 = this.videoPath;
            if (str2 == null) {
                ErrorThrower.throwUninitialized("videoPath");
                throw null;
            }
            // A path with no file on disk shows a toast and finishes before any player setup.
            if (!new File(str2).exists()) {
                Toast.makeText(this, "File doesn't exists", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            ((CropVideoBinding2) getBinding()).cropVideoView.setPlayer(getPlayerHolder().player);
            PlayerHolder playerHolder = getPlayerHolder();
            MediaItem mlItem = MediaItem.fromUri(str2);
            ExoPlayer exoPlayerImpl = playerHolder.player;
            exoPlayerImpl.setMediaItem(mlItem);
            // Repeat mode 0 is REPEAT_MODE_OFF, so the clip plays once; playWhenReady before
            // prepare starts playback as soon as the player is ready.
            exoPlayerImpl.setRepeatMode(0);
            exoPlayerImpl.setPlayWhenReady(true);
            exoPlayerImpl.prepare();
            // Only when the intent gave no width or height does the retriever read the file's
            // metadata; the three values parsed from it are stored as width, height and rotation.
            if (this.videoWidth == 0 || this.videoHeight == 0) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(str2);
                    String strExtractMetadata = mediaMetadataRetriever.extractMetadata(18);
                    String strExtractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
                    String strExtractMetadata3 = mediaMetadataRetriever.extractMetadata(24);
                    // A missing or non-numeric rotation throws here, which sends control to the
                    // catch block before any field changes.
                    int i = Integer.parseInt(strExtractMetadata3);
                    // a missing width or height fails on unboxing and falls back to the intent values
                    Integer width = strExtractMetadata != null ? Integer.valueOf(Integer.parseInt(strExtractMetadata)) : null;
                    this.videoWidth = width;
                    Integer height = strExtractMetadata2 != null ? Integer.valueOf(Integer.parseInt(strExtractMetadata2)) : null;
                    this.videoHeight = height;
                    this.videoRotation = i;
                    mediaMetadataRetriever.release();
                    applyVideoSize();
                } catch (Exception unused) {
                    mediaMetadataRetriever.release();
                    this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
                    int intExtra2 = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
                    this.videoWidth = this.videoWidth;
                    this.videoHeight = intExtra2;
                    this.videoRotation = 0;
                    applyVideoSize();
                }
            } else {
                applyVideoSize();
            }
            // Playback was started above, so the active control shows the pause icon. Then the
            // handler's queued callbacks are cleared and one TaskRunnable2 is posted.
            if (getCropMode() == 1) {
                ((CropVideoBinding2) getBinding()).icPlay.setImageResource(R.drawable.ic_pause_crop);
            } else {
                ((CropVideoBinding2) getBinding()).icPlayV2.setImageResource(R.drawable.ic_pause_crop);
            }
            ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
            ((Handler) this.handler.getValue()).post(new TaskRunnable2(23, this));
        } catch (Throwable thrown) {
            // Declared as a throw so the compiler sees the catch block end; sneakyThrow itself
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * configureWindow runs as a side effect each time the layout id is requested.
     */
    @Override
    public final int getLayoutId() {
        configureWindow();
        return R.layout.activity_video_crop;
    }

    /**
     * UiRunnable with code 23 is posted to run on the UI thread.
     */
    @Override
    public final void initViews() {
        runOnUiThread(new UiRunnable(23, this));
    }

    /**
     * INVISIBLE keeps the ad container's layout space while the blocking view above it is shown.
     */
    @Override
    public final void hideAdsContainer() {
        LinearLayoutCompat llAdsContainer = ((CropVideoBinding2) getBinding()).layoutAds;
        llAdsContainer.getClass();
        Assertions.invisible(llAdsContainer);
        View viewStub1 = ((CropVideoBinding2) getBinding()).viewBlockAds;
        viewStub1.getClass();
        Assertions.visible(viewStub1);
    }

    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // A null analytics instance makes throwUninitialized throw before any event is logged.
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("CropScr_Back_Clicked", bundle);
        // When opened from the preview screen, back goes to the home screen instead of taking the
        // default back action.
        if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
            openMainActivity();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Queued handler work is dropped first, then the player, both ads and the pending controller
     * are released. FFmpegKit.cancel with no argument cancels every running FFmpeg session.
     */
    @Override
    public final void onDestroy() {
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
        getPlayerHolder().player.release();
        getInterstitialAd().destroy();
        ((MultiBannerAd) this.bannerAd.getValue()).destroy();
        FullScreenAdController fullScreenAdController = this.pendingTask2;
        if (fullScreenAdController != null) {
            fullScreenAdController.destroyAd();
        }
        this.pendingTask2 = null;
        FFmpegKit.cancel();
        super.onDestroy();
    }

    /**
     * Pauses the player and swaps to the play icon whenever the screen leaves the foreground.
     */
    @Override
    public final void onPause() {
        pausePlayback();
        super.onPause();
    }

    /**
     * Only the purchase flag is checked here, not unlimited pro; a purchase found on return hides
     * every ad and lock view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            showControls();
        }
    }

    /**
     * Stops playback without releasing the player; mode 1 updates icPlay, and every other mode
     * updates icPlayV2.
     */
    public final void pausePlayback() {
        getPlayerHolder().player.setPlayWhenReady(false);
        if (getCropMode() == 1) {
            ((CropVideoBinding2) getBinding()).icPlay.setImageResource(R.drawable.ic_play_crop);
        } else {
            ((CropVideoBinding2) getBinding()).icPlayV2.setImageResource(R.drawable.ic_play_crop);
        }
    }

    /**
     * Sets up the seek bar, ads, click handlers and the layout for the current crop mode, then the
     * lock icons.
     */
    @Override
    public final void setupListeners() {
        // Mode 1 has separate current and total labels. Other modes join them as "00:00 • total",
        // so 95000 ms shows 00:00 and the formatted 95 seconds.
        if (getCropMode() == 1) {
            ((CropVideoBinding2) getBinding()).progressVidTime.setMax(this.videoDuration);
            ((CropVideoBinding2) getBinding()).progressVidTime.setProgress(0.0f);
            ((CropVideoBinding2) getBinding()).txtTimeCurrent.setText("00:00");
            ((CropVideoBinding2) getBinding()).txtTotalTime.setText(TimeFormatter.formatSeconds(this.videoDuration / 1000));
            ((CropVideoBinding2) getBinding()).txtTitle.setAllCaps(true);
        } else {
            ((CropVideoBinding2) getBinding()).progressVidTimeV2.setMax(this.videoDuration);
            ((CropVideoBinding2) getBinding()).progressVidTimeV2.setProgress(0.0f);
            ((CropVideoBinding2) getBinding()).txtTimeCounterV2.setText("00:00 • " + TimeFormatter.formatSeconds(this.videoDuration / 1000));
            ((CropVideoBinding2) getBinding()).txtTitle.setAllCaps(false);
        }
        // The session count provider given to the ad config is bound to this activity.
        MultiAdConfig.INSTANCE.setSessionCountProvider(new VideoCropSupplier(this, 0));
        ((MultiBannerAd) this.bannerAd.getValue()).setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_MAX_BANNER_UNIT_ID", "YOUR_BANNER_PLACEMENT_ID", "");
        ((MultiBannerAd) this.bannerAd.getValue()).setListener(new BannerListener(this, 12));
        getInterstitialAd().setUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "YOUR_MAX_INTERSTITIAL_UNIT_ID", "YOUR_INTERSTITIAL_PLACEMENT_ID", "");
        getInterstitialAd().setListener(new AdListenerForActivity(this, 9));
        // The interstitial is preloaded only when showInterstitialAfterRender is true.
        if (this.showInterstitialAfterRender) {
            MiscUtils.maybeLoadAd(this);
        }
        MiscUtils.updateViewVisibility(this);
        CropVideoBinding2 binding = (CropVideoBinding2) getBinding();
        AppCompatTextView btnCustom = binding.customSize;
        btnCustom.getClass();
        // Ratio buttons pass indices 0 to 4 to RatioButtonClick: custom, 1:1, 9:16, 16:9, 4:3.
        Assertions.setOnClick(btnCustom, new RatioButtonClick(this, binding, 0));
        AppCompatImageView btn1x1 = binding.btn1x1;
        btn1x1.getClass();
        Assertions.setOnClick(btn1x1, new RatioButtonClick(this, binding, 1));
        AppCompatImageView btn9x16 = binding.btn9x16;
        btn9x16.getClass();
        Assertions.setOnClick(btn9x16, new RatioButtonClick(this, binding, 2));
        AppCompatImageView btn16x9 = binding.btn16x9;
        btn16x9.getClass();
        Assertions.setOnClick(btn16x9, new RatioButtonClick(this, binding, 3));
        AppCompatImageView btn4x3 = binding.btn4x3;
        btn4x3.getClass();
        Assertions.setOnClick(btn4x3, new RatioButtonClick(this, binding, 4));
        // Both play buttons share one supplier, so either layout's button acts on the same target.
        VideoCropSupplier supplier = new VideoCropSupplier(this, 4);
        AppCompatImageView icPlay = ((CropVideoBinding2) getBinding()).icPlay;
        icPlay.getClass();
        Assertions.setOnClick(icPlay, new PlayPauseClick(supplier, 0));
        AppCompatImageView icPlayV2 = ((CropVideoBinding2) getBinding()).icPlayV2;
        icPlayV2.getClass();
        Assertions.setOnClick(icPlayV2, new PlayPauseClick(supplier, 1));
        FrameLayout imgBack = ((CropVideoBinding2) getBinding()).imgBack;
        imgBack.getClass();
        Assertions.setOnClick(imgBack, new VideoCropActions(this, 3));
        ((CropVideoBinding2) getBinding()).progressVidTime.setOnSeekChangeListener(new SeekChangeListener(18, this));
        ((CropVideoBinding2) getBinding()).progressVidTimeV2.setOnSeekChangeListener(new AdRequestHolder(15, this));
        // One InitState is created per call and captured by the mute handler, so it keeps its
        // state across clicks.
        InitState state = new InitState();
        AppCompatImageView icMuteV2 = ((CropVideoBinding2) getBinding()).icMuteV2;
        icMuteV2.getClass();
        Assertions.setOnClick(icMuteV2, new UiEventHandler(state, 14, this));
        AppCompatImageView icSpeedV2 = ((CropVideoBinding2) getBinding()).icSpeedV2;
        icSpeedV2.getClass();
        Assertions.setOnClick(icSpeedV2, new VideoCropActions(this, 1));
        LinearLayoutCompat btnNext = ((CropVideoBinding2) getBinding()).btnNext;
        btnNext.getClass();
        Assertions.setOnClick(btnNext, new VideoCropActions(this, 2));
        final CropVideoBinding2 binding2 = (CropVideoBinding2) getBinding();
        final ConstraintLayout llLayoutCustom = binding2.layoutOptions;
        final FrameLayout llCrop916 = binding2.layoutOption3;
        final FrameLayout llCrop1x1 = binding2.layoutOption2;
        final ConstraintLayout llRatioCrop3 = binding2.timeLine;
        final ConstraintLayout llResolutionCrop = binding2.timeLineV2;
        // Mode 2 shows the ratio list and mode 3 the resolution list, each with the first option
        // preselected. Any other mode shows the custom layout and hides both lists. INVISIBLE on
        // layoutOptions keeps its space in modes 2 and 3.
        int mode = getCropMode();
        if (mode != 2) {
            if (mode != 3) {
                llLayoutCustom.getClass();
                Assertions.visible(llLayoutCustom);
                llResolutionCrop.getClass();
                Assertions.gone(llResolutionCrop);
                llRatioCrop3.getClass();
                Assertions.visible(llRatioCrop3);
                llCrop1x1.getClass();
                Assertions.gone(llCrop1x1);
                llCrop916.getClass();
                Assertions.gone(llCrop916);
            } else {
                llLayoutCustom.getClass();
                Assertions.invisible(llLayoutCustom);
                llResolutionCrop.getClass();
                Assertions.visible(llResolutionCrop);
                llRatioCrop3.getClass();
                Assertions.gone(llRatioCrop3);
                llCrop1x1.getClass();
                Assertions.gone(llCrop1x1);
                llCrop916.getClass();
                Assertions.visible(llCrop916);
                this.selectedRatio = (CropEvent) CollectionsKt.firstOrNull((List) this.resolutionList.getValue());
                binding2.rvCropOption3.setAdapter((ResolutionAdapter) this.resolutionAdapter.getValue());
            }
        } else {
            llLayoutCustom.getClass();
            Assertions.invisible(llLayoutCustom);
            llResolutionCrop.getClass();
            Assertions.visible(llResolutionCrop);
            llRatioCrop3.getClass();
            Assertions.gone(llRatioCrop3);
            llCrop1x1.getClass();
            Assertions.visible(llCrop1x1);
            llCrop916.getClass();
            Assertions.gone(llCrop916);
            this.selectedRatio = (CropEvent) CollectionsKt.firstOrNull((List) this.cropRatioList.getValue());
            binding2.rvCropOption2.setAdapter((CropOptionAdapter) this.ratioAdapter.getValue());
        }
        // Must run after selectedRatio is set above, because modes 2 and 3 read it to lock or
        // unlock the next button.
        updateRatioButton();
        // Free users get per-button lock icons in mode 1 only; in the other modes the method
        // returns without changing them.
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && !isUnlimitedPro()) {
            if (getCropMode() == 1) {
                AppCompatImageView imgBlockCustom = ((CropVideoBinding2) getBinding()).imgBlockCustom;
                imgBlockCustom.getClass();
                // Visibility 8 is View.GONE and 0 is View.VISIBLE; the custom lock shows when id 0
                // or id 1 is blocked.
                imgBlockCustom.setVisibility(!getBlockedRatios().contains(0) && !getBlockedRatios().contains(1) ? 8 : 0);
                AppCompatImageView imgBlock11 = ((CropVideoBinding2) getBinding()).imgBlock11;
                imgBlock11.getClass();
                // The other icons map to the ratio codes: 5 for 1:1, 2 for 9:16, 3 for 16:9 and 4
                // for 4:3.
                imgBlock11.setVisibility(getBlockedRatios().contains(5) ? 0 : 8);
                AppCompatImageView imgBlock916 = ((CropVideoBinding2) getBinding()).imgBlock916;
                imgBlock916.getClass();
                imgBlock916.setVisibility(getBlockedRatios().contains(2) ? 0 : 8);
                AppCompatImageView imgBlock169 = ((CropVideoBinding2) getBinding()).imgBlock169;
                imgBlock169.getClass();
                imgBlock169.setVisibility(getBlockedRatios().contains(3) ? 0 : 8);
                AppCompatImageView imgBlock43 = ((CropVideoBinding2) getBinding()).imgBlock43;
                imgBlock43.getClass();
                imgBlock43.setVisibility(getBlockedRatios().contains(4) ? 0 : 8);
            }
            return;
        }
        // Purchased or unlimited pro users get every lock icon hidden, including the ratio lock.
        AppCompatImageView imgBlockCustom2 = ((CropVideoBinding2) getBinding()).imgBlockCustom;
        imgBlockCustom2.getClass();
        Assertions.gone(imgBlockCustom2);
        AppCompatImageView imgBlock112 = ((CropVideoBinding2) getBinding()).imgBlock11;
        imgBlock112.getClass();
        Assertions.gone(imgBlock112);
        AppCompatImageView imgBlock9162 = ((CropVideoBinding2) getBinding()).imgBlock916;
        imgBlock9162.getClass();
        Assertions.gone(imgBlock9162);
        AppCompatImageView imgBlock1692 = ((CropVideoBinding2) getBinding()).imgBlock169;
        imgBlock1692.getClass();
        Assertions.gone(imgBlock1692);
        AppCompatImageView imgBlock432 = ((CropVideoBinding2) getBinding()).imgBlock43;
        imgBlock432.getClass();
        Assertions.gone(imgBlock432);
        AppCompatImageView imgBlockRatio = ((CropVideoBinding2) getBinding()).imgBlockRatio;
        imgBlockRatio.getClass();
        Assertions.gone(imgBlockRatio);
    }

    /**
     * Mirror of pausePlayback: playWhenReady is set to true and the pause icon is shown.
     */
    public final void resumePlayback() {
        getPlayerHolder().player.setPlayWhenReady(true);
        if (getCropMode() == 1) {
            ((CropVideoBinding2) getBinding()).icPlay.setImageResource(R.drawable.ic_pause_crop);
        } else {
            ((CropVideoBinding2) getBinding()).icPlayV2.setImageResource(R.drawable.ic_pause_crop);
        }
    }

    @Override
    public final void setupObservers() {
        // Runs only once after pausedFlag is set; the flag is cleared first, then the interstitial
        // is reloaded if needed and the view visibility is updated.
        if (this.pausedFlag) {
            this.pausedFlag = false;
            if (this.showInterstitialAfterRender) {
                MiscUtils.maybeLoadAd(this);
            }
            MiscUtils.updateViewVisibility(this);
        }
    }

    /**
     * Hides the ad views and every lock, clears the next button's tint, and refreshes the list
     * adapter for mode 2 or 3 so its rows are rebound.
     */
    public final void showControls() {
        View viewStub1 = ((CropVideoBinding2) getBinding()).viewBlockAds;
        viewStub1.getClass();
        Assertions.gone(viewStub1);
        LinearLayoutCompat llAdsContainer = ((CropVideoBinding2) getBinding()).layoutAds;
        llAdsContainer.getClass();
        Assertions.gone(llAdsContainer);
        AppCompatImageView imgBlockNext = ((CropVideoBinding2) getBinding()).imgBlockNext;
        imgBlockNext.getClass();
        Assertions.gone(imgBlockNext);
        AppCompatImageView imgBlockRatio = ((CropVideoBinding2) getBinding()).imgBlockRatio;
        imgBlockRatio.getClass();
        Assertions.gone(imgBlockRatio);
        AppCompatImageView imgBlockCustom = ((CropVideoBinding2) getBinding()).imgBlockCustom;
        imgBlockCustom.getClass();
        Assertions.gone(imgBlockCustom);
        AppCompatImageView imgBlock11 = ((CropVideoBinding2) getBinding()).imgBlock11;
        imgBlock11.getClass();
        Assertions.gone(imgBlock11);
        AppCompatImageView imgBlock916 = ((CropVideoBinding2) getBinding()).imgBlock916;
        imgBlock916.getClass();
        Assertions.gone(imgBlock916);
        AppCompatImageView imgBlock169 = ((CropVideoBinding2) getBinding()).imgBlock169;
        imgBlock169.getClass();
        Assertions.gone(imgBlock169);
        AppCompatImageView imgBlock43 = ((CropVideoBinding2) getBinding()).imgBlock43;
        imgBlock43.getClass();
        Assertions.gone(imgBlock43);
        ((CropVideoBinding2) getBinding()).btnNext.setBackgroundTintList(null);
        if (getCropMode() == 2) {
            ((CropOptionAdapter) this.ratioAdapter.getValue()).notifyDataSetChanged();
        }
        if (getCropMode() == 3) {
            ((ResolutionAdapter) this.resolutionAdapter.getValue()).notifyDataSetChanged();
        }
    }

    /**
     * Stores the option and, in modes 2 and 3, logs the ratio name. It then maps the option to a
     * ratio code, updates the next-button lock and applies the ratio to the crop view.
     */
    public final void onRatioSelected(CropEvent option) {
        this.selectedRatio = option;
        if (getCropMode() == 2 || getCropMode() == 3) {
            Bundle bundleS = BundleFactory.of("resolution", getRatioName(option, false));
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            if (firebaseAnalytics == null) {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent("CropScrRM_Ratio_Clicked", bundleS);
        }
        int i = option.ratioWidth;
        int i2 = option.ratioHeight;
        // A non-fixed option gives free-form. A fixed 16 by 9 gives RATIO_16_9 (3), and a fixed 3
        // by 2 matches none of the four and gives 0.
        this.ratioMode = !option.isFixed ? this.RATIO_FREEFORM : (i == 9 && i2 == 16) ? this.RATIO_9_16 : (i == 16 && i2 == 9) ? this.RATIO_16_9 : (i == 4 && i2 == 3) ? this.RATIO_4_3 : (i == 1 && i2 == 1) ? this.RATIO_1_1 : 0;
        updateRatioButton();
        // Fixed options lock the crop box to width:height; otherwise the box can be resized
        // freely.
        if (option.isFixed) {
            ((CropVideoBinding2) getBinding()).cropVideoView.setFixedAspectRatio(true);
            ((CropVideoBinding2) getBinding()).cropVideoView.setAspectRatio(i, i2);
        } else {
            ((CropVideoBinding2) getBinding()).cropVideoView.setFixedAspectRatio(false);
        }
    }

    /**
     * Builds a name from a fixed option, except ones named Custom or Freeform. Example: name "
     * Square " with label "1:1" gives "square_1_1". A null, non-fixed, Custom or Freeform option
     * falls to the end.
     */
    public final String getRatioName(CropEvent option, boolean forOutputFile) {
        if (option != null) {
            String str = option.name;
            if (option.isFixed && !str.equalsIgnoreCase("Custom") && !str.equalsIgnoreCase("Freeform")) {
                String strB0 = str.trim();
                String lowerCase = strB0.toLowerCase(Locale.ROOT);
                String strX = lowerCase.replace(" ", "_");
                String strB02 = option.ratioLabel.trim().replace(":", "_");
                // When the name or the label is empty, the non-empty one is returned alone; when
                // both are empty, the fallback depends on forOutputFile.
                if (strX.length() <= 0 || strB02.length() <= 0) {
                    if (strX.length() > 0) {
                        return strX;
                    }
                    if (strB02.length() > 0) {
                        return strB02;
                    }
                    if (forOutputFile) {
                        return getCustomRatioName();
                    }
                    return "custom";
                }
                return strX + "_" + strB02;
            }
        }
        // Output file names get the crop-based name from getCustomRatioName; analytics gets the
        // plain "custom".
        return forOutputFile ? getCustomRatioName() : "custom";
    }

    // Rethrows checked exceptions (e.g. from MediaMetadataRetriever.release) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged, and
        // callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

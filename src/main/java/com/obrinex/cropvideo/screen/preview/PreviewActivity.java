/*
 * Shows the result screen for a finished edit, or for a file reopened from My Videos. It plays the
 * output file in an ExoPlayer and switches to a music layout when the path ends in ".mp3".
 * initData reads the Intent extras, looks up video size, sets up ads and consent, filters the
 * continue-edit items, updates counters and may show a one-time offer dialog. setupListeners then
 * fills file details, the title, the player, the click handlers and the slide banner, reading
 * outputPath, editType, videoWidth, videoHeight and fromMyVideo as initData left them. Sharing,
 * setting a ringtone and going back hand off to system intents, MediaStore and MyVideosActivity,
 * and onPause and onDestroy stop playback and release the player and handler.
 */
package com.obrinex.cropvideo.screen.preview;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ShareCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import unnamed.ActivityActionB;
import unnamed.CropVideoBinding;
import unnamed.AdKey;
import unnamed.AnalyticsHolder;
import unnamed.Assertions;
import unnamed.BannerListener;
import unnamed.BaseActivity;
import unnamed.BaseBindingActivity;
import unnamed.BillingOfferDialog;
import unnamed.ConsentHelper;
import unnamed.ContinueEditAdapter;
import unnamed.DispatchFunction;
import unnamed.ErrorThrower;
import unnamed.FileHelper;
import unnamed.FilterPredicate;
import unnamed.FinishEvent;
import unnamed.ImageLoader;
import unnamed.LazyBannerHolder;
import unnamed.LoginCallbackHolder;
import unnamed.PermissionResultCallback;
import unnamed.PlayerEventListener;
import unnamed.PrefsUtil;
import unnamed.PreviewClickListener;
import unnamed.PreviewLazyValue;
import unnamed.PreviewResultCallback;
import unnamed.PreviewTask;
import unnamed.SlideBannerBuilder;
import unnamed.SlideBannerCloseListener;
import unnamed.SlideBannerDismissListener;
import unnamed.SlideBannerShowListener;
import unnamed.ResultContract;
import unnamed.TaskRunnable2;
import unnamed.TimeFormatter;
import unnamed.WindowHolder;

public final class PreviewActivity extends BaseBindingActivity {
    /**
     * Compile-time constant fixed at 0 by the static initializer below; nothing else in this class
     * reads it.
     */
    public static final int STABILITY;
    /**
     * Absolute path of the rendered file from EXTRA_VIDEO_OUTPUT; it may be null, and many
     * branches test its ".mp3" or ".mp4" suffix to pick the audio or video UI.
     */
    public String outputPath;
    public int videoWidth;
    public int videoHeight;
    /**
     * Length of the media in milliseconds, used as the music seek bar maximum and divided by 1000
     * for the total-time label.
     */
    public int duration;
    public LoginCallbackHolder slideBanner;
    /**
     * Set only when the slide banner should open automatically on this visit; it is read when the
     * banner is built and when deciding whether to show it.
     */
    public boolean showSlideBanner;
    public boolean isPlaying;
    public boolean isTracking;
    /**
     * Main-looper handler created only for ".mp3" output; it is kept here so its pending callbacks
     * can be cleared before replacement and in onDestroy.
     */
    public Handler handler;
    public boolean fromMyVideo;
    /**
     * Each lazy holder wraps a PreviewLazyValue whose integer argument selects which value it
     * produces; the player, item list, adapter, banner ad and hide-slide-banner flag are reached
     * through these holders.
     */
    public final LazyBannerHolder playerLazy = new LazyBannerHolder(new PreviewLazyValue(this, 0));
    public final LazyBannerHolder itemListLazy = new LazyBannerHolder(new PreviewLazyValue(this, 1));
    public final LazyBannerHolder adapterLazy = new LazyBannerHolder(new PreviewLazyValue(this, 3));
    public final LazyBannerHolder bannerAdLazy = new LazyBannerHolder(new PreviewLazyValue(this, 5));
    public String fromScreen = "";
    /**
     * Overwritten in initData from EXTRA_VALUE_EDIT with a default of 0, so this initial 7 only
     * matters if something reads it before initData runs.
     */
    public int editType = 7;
    public final LazyBannerHolder hideSlideBannerLazy = new LazyBannerHolder(new PreviewLazyValue(this, 6));
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * all three launchers are created in field initializers; writeSettingsLauncher is the one
     * setRingtone uses when write-settings access is missing.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new PreviewResultCallback(this, 0), new ResultContract(1));
    public final ActivityResultLauncher writeSettingsLauncher = registerForActivityResult(new PreviewResultCallback(this, 1), new ResultContract(1));
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new PermissionResultCallback(26), new ResultContract(1));

    static {
        STABILITY = 0;
    }

    @Override
    public final void initViews() {
        // Posts the view setup as a PreviewTask to the UI thread instead of running it inline.
        runOnUiThread(new PreviewTask(this, 0));
    }

    @Override
    public final void initData() {
        try {
            applyStatusBarStyleFrom(this);
            PrefsUtil.putValue(this, "PREFS_IS_SHOWED_RESULT_IN_SS", Boolean.TRUE);
            // A missing EXTRA_VALUE_EDIT gives 0, which no case in setupListeners matches, so the
            // title then falls back to the file name.
            this.editType = getIntent().getIntExtra("EXTRA_VALUE_EDIT", 0);
            this.outputPath = getIntent().getStringExtra("EXTRA_VIDEO_OUTPUT");
            this.duration = getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
            Log.d("devlog", "onCreate: dura = " + this.duration);
            // String.valueOf on a missing extra yields the text "null", not a null reference, so
            // fromScreen and the logged result_screen value are never null.
            this.fromScreen = String.valueOf(getIntent().getStringExtra("EXTRA_FROM_SCREEN"));
            this.fromMyVideo = getIntent().getBooleanExtra("EXTRA_FROM_MY_VIDEO", false);
            Bundle bundle = new Bundle();
            bundle.putString("result_screen", this.fromScreen);
            bundle.putString("UI_type", "ui_1");
            BaseActivity.logBundleEvent(bundle, "ResultScr_Show");
            String str = this.outputPath;
            if (str != null) {
                // Reads size from the file itself; the keys passed are MediaMetadataRetriever's
                // video width, video height and rotation constants.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(str);
                    String width = mediaMetadataRetriever.extractMetadata(18);
                    String height = mediaMetadataRetriever.extractMetadata(19);
                    String rotation = mediaMetadataRetriever.extractMetadata(24);
                    // Any exception in this block drops to the catch branch, including a missing
                    // or non-numeric rotation, width or height value; the parsed rotation is not
                    // stored.
                    Integer rotationValue = Integer.valueOf(Integer.parseInt(rotation));
                    Integer widthValue = width != null ? Integer.valueOf(Integer.parseInt(width)) : null;
                    this.videoWidth = widthValue.intValue();
                    Integer heightValue = height != null ? Integer.valueOf(Integer.parseInt(height)) : null;
                    this.videoHeight = heightValue.intValue();
                    mediaMetadataRetriever.release();
                } catch (Exception unused) {
                    // Fallback size comes from the caller's extras, and when those are missing too
                    // it is 360x640.
                    this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 360);
                    this.videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 640);
                    mediaMetadataRetriever.release();
                }
            }
            // Sets a provider on the shared MultiAdConfig singleton, so it affects other ad users
            // in the process, not only this screen.
            MultiAdConfig.INSTANCE.setSessionCountProvider(new PreviewLazyValue(this, 7));
            ((MultiBannerAd) this.bannerAdLazy.getValue()).setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_MAX_AD_UNIT_ID", "YOUR_AD_UNIT_ID", "");
            ((MultiBannerAd) this.bannerAdLazy.getValue()).setListener(new BannerListener(this, 8));
            // The consent prompt is requested only when all five hold: the remote flag is on, the
            // screen was not opened from My Videos, the user has not purchased, is_consent is
            // stored as true and the network is connected.
            if (PrefsUtil.getPrefs(this).getBoolean("is_ump_enable_at_result_scr", false) && !this.fromMyVideo && !PrefsUtil.getBoolean(this, "PREFS_PURCHASED")
                    && PrefsUtil.getBoolean(this, "is_consent") && getNetworkMonitor().isConnected()) {
                ConsentHelper consentHelper = new ConsentHelper(this);
                consentHelper.requestConsent(true);
                consentHelper.onDone = new ActivityActionB(17, this);
            }
            ImageLoader.load(this);
            String str2 = this.outputPath;
            // Audio output swaps in the music player card and hides the video-only controls:
            // enhance, the dimensions label and the top share button. It also restyles the create
            // button with the primary surface, text and icon colours, the same as edit type 9 in
            // setupListeners.
            if (str2 != null && str2.endsWith(".mp3")) {
                CropVideoBinding activityPreviewBinding = (CropVideoBinding) getBinding();
                CardView cardView = activityPreviewBinding.layoutVideoPlayer;
                Assertions.invisible(cardView);
                LinearLayoutCompat linearLayoutCompat = activityPreviewBinding.layoutMusicPlayer;
                Assertions.visible(linearLayoutCompat);
                FrameLayout enhanceLayout = activityPreviewBinding.llEnhance;
                Assertions.gone(enhanceLayout);
                View view = activityPreviewBinding.viewCenter;
                Assertions.gone(view);
                LinearLayoutCompat linearLayoutCompat3 = activityPreviewBinding.layoutFeatureMusic;
                Assertions.visible(linearLayoutCompat3);
                AppCompatTextView textView = activityPreviewBinding.tvFileWidHei;
                Assertions.gone(textView);
                FrameLayout frameLayout = activityPreviewBinding.btnShareTop;
                Assertions.invisible(frameLayout);
                activityPreviewBinding.llCreate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.surface_primary_default)));
                activityPreviewBinding.tvCreate.setTextColor(getColor(R.color.text_primary_on_color));
                activityPreviewBinding.icCreate.setImageTintList(ColorStateList.valueOf(getColor(R.color.icon_primary_on_color)));
                ((CropVideoBinding) getBinding()).progressMusicTime.setMax(this.duration);
                ((CropVideoBinding) getBinding()).progressMusicTime.setProgress(0.0f);
                ((CropVideoBinding) getBinding()).tvCurrentTime.setText("00:00");
                ((CropVideoBinding) getBinding()).tvTotalTime.setText(TimeFormatter.formatSeconds(this.duration / 1000L));
            }
            // Only previews reached from an edit count. Reopening a file from My Videos does not
            // increment createdActivityCount.
            if (!this.fromMyVideo && (getApplicationContext() instanceof CropVideoApplication)) {
                Context applicationContext = getApplicationContext();
                ((CropVideoApplication) applicationContext).createdActivityCount++;
            }
            // The size-reduction panel appears only when both EXTRA_IS_FROM_COMPRESS and
            // EXTRA_SHOW_SIZE are true; otherwise it is hidden.
            if (!getIntent().getBooleanExtra("EXTRA_IS_FROM_COMPRESS", false) || !getIntent().getBooleanExtra("EXTRA_SHOW_SIZE", false)) {
                LinearLayoutCompat linearLayoutCompat5 = ((CropVideoBinding) getBinding()).layoutReduce;
                Assertions.gone(linearLayoutCompat5);
            } else {
                LinearLayoutCompat linearLayoutCompat6 = ((CropVideoBinding) getBinding()).layoutReduce;
                Assertions.visible(linearLayoutCompat6);
                ((CropVideoBinding) getBinding()).txtSizeOrigin.setText(getIntent().getStringExtra("EXTRA_SIZE_ORIGIN"));
                ((CropVideoBinding) getBinding()).txtSizeReduce.setText(getIntent().getStringExtra("EXTRA_SIZE_REDUCE"));
            }
            String str3 = this.outputPath;
            // Edit type 4 or ".mp3" output drops five kinds of entries from the continue-edit
            // list, each through its own DispatchFunction and FilterPredicate pair.
            if (this.editType == 4 || (str3 != null && str3.endsWith(".mp3"))) {
                List itemList = getItemList();
                DispatchFunction filter = new DispatchFunction(18);
                itemList.removeIf(new FilterPredicate(3, filter));
                List itemList2 = getItemList();
                DispatchFunction filter2 = new DispatchFunction(19);
                itemList2.removeIf(new FilterPredicate(4, filter2));
                List itemList3 = getItemList();
                DispatchFunction filter3 = new DispatchFunction(20);
                itemList3.removeIf(new FilterPredicate(5, filter3));
                List itemList4 = getItemList();
                DispatchFunction filter4 = new DispatchFunction(21);
                itemList4.removeIf(new FilterPredicate(6, filter4));
                List itemList5 = getItemList();
                DispatchFunction filter5 = new DispatchFunction(22);
                itemList5.removeIf(new FilterPredicate(7, filter5));
            }
            // Edit type 2 removes one more kind of entry from the continue-edit list.
            if (this.editType == 2) {
                List itemList = getItemList();
                DispatchFunction filter = new DispatchFunction(16);
                itemList.removeIf(new FilterPredicate(1, filter));
            }
            // Purchased users lose one more entry. For audio output the whole continue-edit
            // heading and edit button are hidden as well.
            if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
                List itemList = getItemList();
                DispatchFunction filter = new DispatchFunction(17);
                itemList.removeIf(new FilterPredicate(2, filter));
                String str4 = this.outputPath;
                if (str4 != null && str4.endsWith(".mp3")) {
                    AppCompatTextView textView = ((CropVideoBinding) getBinding()).txtContinueEdit;
                    Assertions.gone(textView);
                    FrameLayout editLayout = ((CropVideoBinding) getBinding()).llEdit;
                    Assertions.gone(editLayout);
                }
            }
            // The adapter copies whatever getItemList returns at this point, so every removeIf
            // filter above has to run before this step.
            ContinueEditAdapter adapter = (ContinueEditAdapter) this.adapterLazy.getValue();
            List itemList = getItemList();
            adapter.items.addAll((Collection) itemList);
            ((CropVideoBinding) getBinding()).rcvContinueEdit.setLayoutManager(new GridLayoutManager(this, 3));
            ((CropVideoBinding) getBinding()).rcvContinueEdit.setAdapter((ContinueEditAdapter) this.adapterLazy.getValue());
            // The count is read before it is incremented. On the very first render with a network
            // connection (count 0) the delayed path runs; on every later render, or when offline,
            // the notification permission request runs instead.
            int renderCount = getViewModel().getPrefs().getInt("PREFS_RENDER_SUCCESS_COUNT", 0);
            if (renderCount == 0 && getNetworkMonitor().isConnected()) {
                runWithShortDelay();
            } else {
                requestNotificationPermission();
            }
            // Stores the incremented count, for example 0 becomes 1 and 1 becomes 2, so the
            // first-render branch above runs at most once while the preference survives.
            getViewModel().putInt(renderCount + 1, "PREFS_RENDER_SUCCESS_COUNT");
            // The result-screen offer dialog needs a connection, the remote enable flag, an open
            // count of exactly 1, the ignore flag unset and an entry that is not from My Videos.
            if (getNetworkMonitor().isConnected() && PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_RESULT", false) && getOpenCount() == 1
                    && !PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_IGNORE_DIALOG_OFFER_RESULT", false) && !this.fromMyVideo) {
                // The ignore flag is written before the dialog shows, so even if the user leaves
                // without answering, the dialog does not come back on later visits.
                PrefsUtil.putValue(this, "PREFS_IS_IGNORE_DIALOG_OFFER_RESULT", Boolean.TRUE);
                PrefsUtil.putValue(this, "PREFS_IS_SHOWED_OFFER_RESULT", Boolean.TRUE);
                PrefsUtil.putValue(this, "PREFS_IS_IGNORE_GIFT", Boolean.FALSE);
                BillingOfferDialog billingOfferDialog = new BillingOfferDialog(this, "PREFS_TYPE_OFFER_DIALOG_RESULT", new PreviewLazyValue(this, 2));
                billingOfferDialog.pendingEvent = "Result_src";
                billingOfferDialog.show();
            }
        } catch (Throwable th) {
            // sneakyThrow never returns; writing throw in front of its call only tells the
            // compiler this path ends, and the original throwable, checked or not, reaches the
            // caller unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void reloadIfNeeded() {
        // Reloads once per pending refresh and clears the flag first, so repeated calls do nothing
        // until the flag is set again.
        if (pendingRefresh) {
            pendingRefresh = false;
            ImageLoader.load(this);
        }
    }

    @Override
    public final void hideAdsLayout() {
        FrameLayout frameLayout = ((CropVideoBinding) getBinding()).layoutAds;
        Assertions.invisible(frameLayout);
    }

    @Override
    public final void setupListeners() {
        File file;
        // The save notice is sent before the UI is filled, and it uses outputPath as initData left
        // it, even when that is null.
        new unnamed.FileHelper(this).notifyFileSaved(this.outputPath);
        String str = this.outputPath;
        if (str != null) {
            file = new File(str);
        } else {
            file = null;
        }
        ((CropVideoBinding) getBinding()).tvFileName.setText(file != null ? file.getName() : "Unknown");
        if (file != null) {
            ((CropVideoBinding) getBinding()).tvFileSize.setText(FileHelper.formatSize((int) (file.length() / 1024L)));
        } else {
            AppCompatTextView fileSizeView = ((CropVideoBinding) getBinding()).tvFileSize;
            Assertions.gone(fileSizeView);
        }
        // Dimensions appear only for ".mp4" output; the text comes from videoWidth and videoHeight
        // as set in initData, for example "1080x1920".
        if (file != null && file.getPath().endsWith(".mp4")) {
            ((CropVideoBinding) getBinding()).tvFileWidHei.setText(this.videoWidth + "x" + this.videoHeight);
        }
        ((CropVideoBinding) getBinding()).exoPlayer.setVisibility(View.VISIBLE);
        // The title depends on editType. Types 1, 4 and 9 read "export successfully", 2 reads
        // compress, 3 reads trim and 7 reads crop, and any other value shows the file name. Type 4
        // also records that MP3 conversion was used, and type 9 hides enhance and restyles the
        // create button.
        switch (this.editType) {
            case 1:
                ((CropVideoBinding) getBinding()).tvTitle.setText(getString(R.string.export_successfully));
                break;
            case 2:
                ((CropVideoBinding) getBinding()).tvTitle.setText(getString(R.string.compress_successfully));
                break;
            case 3:
                ((CropVideoBinding) getBinding()).tvTitle.setText(getString(R.string.trim_successfully));
                break;
            case 4:
                PrefsUtil.putValue(this, "PREFS_IS_USED_CONVERT_MP3", Boolean.TRUE);
                ((CropVideoBinding) getBinding()).tvTitle.setText(getString(R.string.export_successfully));
                break;
            case 7:
                ((CropVideoBinding) getBinding()).tvTitle.setText(getString(R.string.crop_successfully));
                break;
            case 9:
                CropVideoBinding activityPreviewBinding = (CropVideoBinding) getBinding();
                activityPreviewBinding.tvTitle.setText(getString(R.string.export_successfully));
                FrameLayout enhanceLayout = activityPreviewBinding.llEnhance;
                Assertions.gone(enhanceLayout);
                View view = activityPreviewBinding.viewCenter;
                Assertions.gone(view);
                activityPreviewBinding.llCreate.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.surface_primary_default)));
                activityPreviewBinding.tvCreate.setTextColor(getColor(R.color.text_primary_on_color));
                activityPreviewBinding.icCreate.setImageTintList(ColorStateList.valueOf(getColor(R.color.icon_primary_on_color)));
                break;
            default:
                ((CropVideoBinding) getBinding()).tvTitle.setText(file != null ? file.getName() : null);
                break;
        }
        getPlayer().addListener(new PlayerEventListener(0));
        // Auto-play is opt-in through EXTRA_AUTO_PLAY_VIDEO. For audio, the music button shows the
        // pause icon right away so it matches the playing state.
        if (getIntent().getBooleanExtra("EXTRA_AUTO_PLAY_VIDEO", false)) {
            getPlayer().setPlayWhenReady(true);
            String str2 = this.outputPath;
            if (str2 != null && str2.endsWith(".mp3")) {
                ((CropVideoBinding) getBinding()).imgControlMusic.setImageResource(R.drawable.ic_pause_music);
            }
        } else {
            getPlayer().setPlayWhenReady(false);
        }
        // The player gets the media item and is prepared before being attached to the view;
        // playback then starts or waits according to the playWhenReady value set above.
        Uri uri = Uri.parse(this.outputPath);
        ExoPlayer player = getPlayer();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        player.setMediaItem(mediaItem);
        getPlayer().prepare();
        ((CropVideoBinding) getBinding()).exoPlayer.setPlayer(getPlayer());
        LinearLayoutCompat linearLayoutCompat3 = ((CropVideoBinding) getBinding()).llShare;
        // Each clickable view gets its own PreviewClickListener, told apart by its integer
        // argument, and Assertions.setSafeClick attaches it.
        Assertions.setSafeClick(linearLayoutCompat3, new PreviewClickListener(this, 0));
        FrameLayout frameLayout3 = ((CropVideoBinding) getBinding()).btnShareTop;
        Assertions.setSafeClick(frameLayout3, new PreviewClickListener(this, 1));
        FrameLayout enhanceButton = ((CropVideoBinding) getBinding()).llEnhance;
        Assertions.setSafeClick(enhanceButton, new PreviewClickListener(this, 2));
        FrameLayout frameLayout4 = ((CropVideoBinding) getBinding()).llCreate;
        Assertions.setSafeClick(frameLayout4, new PreviewClickListener(this, 3));
        FrameLayout frameLayout5 = ((CropVideoBinding) getBinding()).imgHome;
        Assertions.setSafeClick(frameLayout5, new PreviewClickListener(this, 4));
        AppCompatImageView appCompatImageView = ((CropVideoBinding) getBinding()).imgFull;
        Assertions.setSafeClick(appCompatImageView, new PreviewClickListener(this, 5));
        FrameLayout frameLayout6 = ((CropVideoBinding) getBinding()).btnControlMusic;
        Assertions.setSafeClick(frameLayout6, new PreviewClickListener(this, 6));
        FrameLayout frameLayout7 = ((CropVideoBinding) getBinding()).btnRingtone;
        Assertions.setSafeClick(frameLayout7, new PreviewClickListener(this, 7));
        FrameLayout frameLayout8 = ((CropVideoBinding) getBinding()).btnFileLocation;
        Assertions.setSafeClick(frameLayout8, new PreviewClickListener(this, 8));
        ((CropVideoBinding) getBinding()).progressMusicTime.setOnSeekChangeListener(new WindowHolder(14, this));
        // The slide banner is built only for non-purchasing users with the remote flag on, when
        // not opened from My Videos and when the hide flag is false. It opens automatically only
        // on the second open (getOpenCount() == 2) and only if it has never been shown before.
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && getViewModel().getPrefs().getBoolean("is_enable_slide_banner_ads", false) && !this.fromMyVideo
                && !((Boolean) this.hideSlideBannerLazy.getValue()).booleanValue()) {
            if (getOpenCount() == 2) {
                AdKey viewModel = getViewModel();
                if (!viewModel.getPrefs().getBoolean("PREFS_SHOWED_SLIDE_BANNER", false)) {
                    this.showSlideBanner = true;
                }
            }
            SlideBannerBuilder bannerBuilder = new SlideBannerBuilder(this);
            bannerBuilder.placementId = "324";
            bannerBuilder.maxCount = 6;
            bannerBuilder.closeListener = new SlideBannerCloseListener();
            bannerBuilder.autoShow = this.showSlideBanner;
            bannerBuilder.onShowListener = new SlideBannerShowListener(this, 0);
            bannerBuilder.onDismissListener = new SlideBannerDismissListener(this, 0);
            bannerBuilder.widthRatio = 0.6f;
            bannerBuilder.heightRatio = 0.7f;
            bannerBuilder.cancelable = false;
            // The built banner is kept in slideBanner even when it does not auto-show.
            LoginCallbackHolder builtBanner = this.slideBanner = bannerBuilder.build();
            if (this.showSlideBanner) {
                // Showing it persists PREFS_SHOWED_SLIDE_BANNER, which keeps later visits from
                // opening it automatically, and hides the bottom ad layout.
                builtBanner.show(this);
                getViewModel().putBoolean("PREFS_SHOWED_SLIDE_BANNER", true);
                FrameLayout frameLayout9 = ((CropVideoBinding) getBinding()).layoutAds;
                Assertions.invisible(frameLayout9);
            }
        }
        registerAppOpenListener();
        String str3 = this.outputPath;
        if (str3 != null && str3.endsWith(".mp3")) {
            // Pending callbacks on any earlier handler are removed before a new one is made, so
            // repeated calls never leave two TaskRunnable2 chains posting together.
            Handler oldHandler = this.handler;
            if (oldHandler != null) {
                oldHandler.removeCallbacksAndMessages(null);
            }
            this.handler = new Handler(Looper.getMainLooper());
            this.handler.post(new TaskRunnable2(16, this));
        }
    }

    @Override
    public final int getLayoutId() {
        // Edge-to-edge is enabled as a side effect every time the layout id is requested.
        unnamed.EdgeToEdgeHelper.enable(this);
        return R.layout.activity_preview;
    }

    /**
     * The player and item list come from their lazy holders, so every caller gets the value those
     * holders produce.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.playerLazy.getValue();
    }

    public final List getItemList() {
        return (List) this.itemListLazy.getValue();
    }

    /**
     * Pauses whether the media is audio or video, and always resets the music button to the play
     * icon.
     */
    public final void pausePlayback() {
        getPlayer().setPlayWhenReady(false);
        ((CropVideoBinding) getBinding()).imgControlMusic.setImageResource(R.drawable.ic_play_music);
    }

    public final void setRingtone() {
        // A null path or a file that no longer exists shows the generic error and stops before any
        // permission check.
        if (this.outputPath == null) {
            launchInScope(getString(R.string.error));
            return;
        }
        File file = new File(Objects.requireNonNull(this.outputPath));
        if (!file.exists()) {
            launchInScope(getString(R.string.error));
            return;
        }
        Log.d("devlog", "setRingtone: path = " + this.outputPath);
        try {
        // Without system write-settings permission, this opens the app's MANAGE_WRITE_SETTINGS
        // page through writeSettingsLauncher and does not change the ringtone.
        if (Settings.System.canWrite(this)) {
            MimeTypeMap singleton = MimeTypeMap.getSingleton();
            String extension = FilesKt.getExtension(file);
            Locale locale = Locale.ROOT;
            String lowerExtension = extension.toLowerCase(locale);
            String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(lowerExtension);
            // The MIME type comes from the lower-cased extension, falling back to audio/mpeg when
            // the extension is unknown or empty.
            if (mimeTypeFromExtension == null) {
                mimeTypeFromExtension = "audio/mpeg";
            }
            ContentValues contentValues = new ContentValues();
            String fileName = file.getName();
            int dotIndex = fileName.lastIndexOf(".");
            // The title drops only the last extension, for example "song.final.mp3" gives
            // "song.final", and a name with no dot is used as is.
            String title = dotIndex != -1 ? fileName.substring(0, dotIndex) : fileName;
            contentValues.put("title", title);
            contentValues.put("mime_type", mimeTypeFromExtension);
            // Marks the entry as a ringtone only, not as notification, alarm or music.
            contentValues.put("is_ringtone", Boolean.TRUE);
            contentValues.put("is_notification", Boolean.FALSE);
            contentValues.put("is_alarm", Boolean.FALSE);
            contentValues.put("is_music", Boolean.FALSE);
            Uri ringtoneUri = null;
            // On API 29 and above a new MediaStore audio row is inserted and the file's bytes are
            // copied into it. Older versions instead register the existing file path through the
            // _data column without copying.
            if (Build.VERSION.SDK_INT >= 29) {
                ringtoneUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (ringtoneUri != null) {
                    OutputStream outputStream = getContentResolver().openOutputStream(ringtoneUri);
                    if (outputStream != null) {
                        try {
                            InputStream inputStream = new FileInputStream(file);
                            byte[] buffer = new byte[8192];
                            int read = inputStream.read(buffer);
                            // Copies in 8192-byte chunks; read returns -1 at end of file, which
                            // ends the loop.
                            while (read >= 0) {
                                outputStream.write(buffer, 0, read);
                                read = inputStream.read(buffer);
                            }
                        } catch (Throwable throwable) {
                            // On a failed copy the output stream is closed with the original
                            // throwable attached, then that throwable is rethrown to the outer
                            // catch.
                            try {
                                throw throwable;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(outputStream, throwable);
                                throw rethrown;
                            }
                        }
                        outputStream.close();
                    }
                }
            } else {
                contentValues.put("_data", file.getAbsolutePath());
                ContentResolver contentResolver = getContentResolver();
                Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
                ringtoneUri = contentResolver.insert(contentUriForPath, contentValues);
            }
            if (ringtoneUri != null) {
                // Type 1 is RingtoneManager.TYPE_RINGTONE, so this sets the phone ringtone. A null
                // URI from the insert shows the failure message instead.
                RingtoneManager.setActualDefaultRingtoneUri(this, 1, ringtoneUri);
                launchInScope(getString(R.string.set_rington_success));
            } else {
                launchInScope(getString(R.string.set_rington_fail));
            }
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
            intent.setData(Uri.parse("package:" + getPackageName()));
            this.writeSettingsLauncher.launch(intent);
        }
        } catch (Exception e) {
            // Any exception, including a failed insert or copy, shows the failure message and is
            // recorded to Crashlytics instead of crashing the screen.
            launchInScope(getString(R.string.set_rington_fail));
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public final void shareFile() {
        String path = this.outputPath;
        String mimeType = path != null && path.endsWith(".mp3") ? "audio/mpeg" : "video/*";
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, "com.obrinex.cropvideo.provider", new File(this.outputPath));
        ShareCompat.IntentBuilder shareBuilder = new ShareCompat.IntentBuilder(this);
        shareBuilder.setStream(uri);
        shareBuilder.setType(mimeType);
        shareBuilder.setChooserTitle(getResources().getString(R.string.share_to));
        shareBuilder.startChooser();
    }

    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        // The analytics holder must have been initialised earlier. If it is not,
        // throwUninitialized throws, and the following throw null only satisfies the compiler.
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("ResultScr_Back_Clicked", bundle);
        // Opened from My Videos, back just pops this screen. After a fresh edit it opens My Videos
        // with EXTRA_FROM_PREVIEW and finishes, so the preview does not stay in the back stack.
        if (this.fromMyVideo) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, (Class<?>) MyVideosActivity.class);
            intent.putExtra("EXTRA_FROM_PREVIEW", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        ((MultiBannerAd) this.bannerAdLazy.getValue()).destroy();
        getPlayer().release();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Sticky delivery on the main thread means a FinishEvent posted before registration is still
     * received.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onFinish(FinishEvent event) {
        FrameLayout frameLayout = ((CropVideoBinding) getBinding()).layoutAds;
        Assertions.gone(frameLayout);
        // Removing the sticky event after handling keeps later subscribers from receiving it
        // again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public final void onPause() {
        // Playback stops whenever the screen leaves the foreground, and the music icon is reset to
        // play.
        pausePlayback();
        super.onPause();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime, so any Throwable passes through
        // while callers see only an unchecked RuntimeException return type.
        throw (T) thrown;
    }
}

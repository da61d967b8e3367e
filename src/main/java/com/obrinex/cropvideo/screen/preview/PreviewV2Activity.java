/*
 * Shows the result of a finished edit: the output path, duration, edit type and origin come in as
 * intent extras, and the screen previews, plays and shares that file. bindData reads those extras
 * and the file's metadata, logs the visit and decides on the consent, offer and first-render steps
 * from stored prefs. setupListeners then builds the title, the filtered feature grid, the
 * ExoPlayer item, the click handlers and an optional slide banner, and for mp3 output starts a
 * progress loop on the main-thread handler. Sharing goes through shareToApp or shareFile, and both
 * resolve the file to a FileProvider URI. A sticky FinishEvent received between onStart and onStop
 * makes refreshItems rebuild the grid, and onDestroy releases the player, the handler callbacks
 * and the banners.
 */
package com.obrinex.cropvideo.screen.preview;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.core.app.ShareCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.NativeAdLoader;
import unnamed.ActivityPreviewBinding;
import unnamed.AnalyticsHolder;
import unnamed.ErrorThrower;
import unnamed.SlideBannerBuilder;
import unnamed.PreviewSeekListener;
import unnamed.ConsentHelper;
import unnamed.FinishEvent;
import unnamed.ResultContract;
import unnamed.InterstitialLoader;
import unnamed.LoginCallbackHolder;
import unnamed.BannerListener;
import unnamed.PrefsUtil;
import unnamed.DispatchFunction;
import unnamed.TaskRunnable2;
import unnamed.ParcelWriter;
import unnamed.Assertions;
import unnamed.TimeFormatter;
import unnamed.BundleFactory;
import unnamed.ImproveVideoDialog;
import unnamed.PlayerEventListener;
import unnamed.Initializer;
import unnamed.BannerLoadCallback;
import unnamed.ShareResultCallback;
import unnamed.BillingOfferDialog;
import unnamed.ImageLoader;
import unnamed.SlideBannerClickListener;
import unnamed.PreviewBannerRunnable;
import unnamed.ActivityActionD;
import unnamed.PreviewActionTask;
import unnamed.BaseActivity;
import unnamed.SlideBannerCloseListener;
import unnamed.TypeMatcher;
import unnamed.AdKey;
import unnamed.BaseBindingActivity;
import unnamed.FilterPredicate;
import unnamed.ValueMatcher;
import unnamed.LazyBannerHolder;
import unnamed.Checks;
import unnamed.PreviewActionHandler;

public final class PreviewV2Activity extends BaseBindingActivity {

    /**
     * Screen name for analytics; bindData overwrites it with String.valueOf of the extra, so a
     * missing extra becomes the text "null", not an empty string.
     */
    public String fromScreen = "";
    /**
     * Path of the output file, or null when the intent has no EXTRA_VIDEO_OUTPUT; every branch
     * that builds a File or a URI from it checks for null first.
     */
    public String videoPath;
    /**
     * Pixel size read in bindData from the file metadata, with 360 by 640 used when a key is
     * missing or reading fails; both stay 0 when videoPath is null.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Length used as the mp3 seek bar maximum and, divided by 1000, as the shown duration in
     * seconds.
     */
    public int videoDuration;
    public boolean fromMyVideo;
    /**
     * Selects the title texts and which feature items are removed in setupListeners; the
     * initializer 7 is replaced in bindData by the extra, whose default there is 0.
     */
    public int editType = 7;
    /**
     * Main-looper handler that drives the mp3 progress loop; it is replaced in setupListeners and
     * cleared in onDestroy.
     */
    public Handler handler;
    /** Set while the user drags the time bar, so the progress loop (TaskRunnable2) leaves it alone. */
    public boolean isSeeking;
    public boolean isStarted, isPaused;
    /**
     * Built in setupListeners only when the slide banner conditions hold, so refreshItems and
     * onDestroy check it for null before dismissing it.
     */
    public LoginCallbackHolder slideBanner;
    /**
     * Set only on the second open (getOpenCount() == 2) when the banner has not been shown before;
     * it decides whether the banner is shown at once.
     */
    public boolean shouldShowSlideBanner;

    /**
     * Lazily creates the player on first getPlayer() call, so the player exists only once
     * something asks for it.
     */
    public final LazyBannerHolder playerLazy = new LazyBannerHolder(new PreviewActionTask(this, 2));

    /**
     * Result launchers are registered while the activity is constructed because AndroidX only
     * allows registerForActivityResult before the activity reaches STARTED.
     */
    public final ParcelWriter resultLauncher = registerForActivityResult(new ShareResultCallback(27, this), new ResultContract(1));

    /**
     * Feature item list, created once and then filtered in place by setupListeners and
     * refreshItems, so every removal is permanent for this activity.
     */
    public final LazyBannerHolder itemsLazy = new LazyBannerHolder(new PreviewActionTask(this, 9));

    /**
     * Grid adapter that holds its own copy of the items; it must be refilled from getItems() after
     * any removal.
     */
    public final LazyBannerHolder adapterLazy = new LazyBannerHolder(new PreviewActionTask(this, 12));

    /**
     * Banner created on demand; bindData configures its units and listener, and onDestroy destroys
     * it.
     */
    public final LazyBannerHolder bannerLazy = new LazyBannerHolder(new PreviewActionTask(this, 13));

    public final LazyBannerHolder shareHelperLazy = new LazyBannerHolder(new PreviewActionTask(this, 14));

    public final ParcelWriter shareLauncher = registerForActivityResult(new ShareResultCallback(2, this), new ResultContract(1));

    /**
     * Value is read as a Boolean; while it is true the slide banner is never built.
     */
    public final LazyBannerHolder purchasedLazy = new LazyBannerHolder(new PreviewActionTask(this, 15));

    public static final int STATE_NONE = 0;

    @Override
    public final int getLayoutId() {
        // Window setup runs as a side effect of asking for the layout, so it happens before the
        // content view is inflated from the returned id.
        configureWindow();
        return R.layout.activity_preview_v2;
    }

    @Override
    public final void initViews() {
        // View setup is posted to the UI thread with runOnUiThread rather than done inline.
        runOnUiThread(new PreviewBannerRunnable(this, 1));
    }

    @Override
    public final void bindData() {
        // MediaMetadataRetriever.release() declares a checked exception; it is passed on unchecked
        try {
            applyStatusBarStyleFrom(this);
            // Marks that a result screen has been shown at least once, before any other step can
            // fail.
            PrefsUtil.put(this, "PREFS_IS_SHOWED_RESULT_IN_SS", true);
            editType = getIntent().getIntExtra("EXTRA_VALUE_EDIT", 0);
            videoPath = getIntent().getStringExtra("EXTRA_VIDEO_OUTPUT");
            videoDuration = getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
            // String.valueOf turns a missing extra into "null", so fromScreen is never null when
            // it goes into the analytics bundle.
            fromScreen = String.valueOf(getIntent().getStringExtra("EXTRA_FROM_SCREEN"));
            fromMyVideo = getIntent().getBooleanExtra("EXTRA_FROM_MY_VIDEO", false);
            Bundle bundle = new Bundle();
            bundle.putString("result_screen", fromScreen);
            bundle.putString("UI_type", "ui_2");
            BaseActivity.logBundleEvent(bundle, "ResultScr_Show");
            // Without a path, no metadata is read and videoWidth/videoHeight stay 0.
            if (videoPath != null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // setDataSource throws for a missing or unreadable file, which sends control
                    // to the catch branch and the intent extras.
                    retriever.setDataSource(videoPath);
                    String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    if (rotationStr != null) {
                        Integer.parseInt(rotationStr);
                    }
                    // A null metadata value falls back per key; for example, width "1080" and
                    // missing height give 1080 by 640.
                    videoWidth = widthStr != null ? Integer.parseInt(widthStr) : 360;
                    videoHeight = heightStr != null ? Integer.parseInt(heightStr) : 640;
                    // release() is called on both paths, so the retriever's native resources are
                    // freed whether reading succeeds or not.
                    retriever.release();
                } catch (Exception e) {
                    // The intent extras are the second source of size, with the same 360 by 640
                    // defaults when they are absent too.
                    videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 360);
                    videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 640);
                    retriever.release();
                }
            }
            MultiAdConfig.INSTANCE.setSessionCountProvider(new PreviewActionTask(this, 0));
            ((MultiBannerAd) bannerLazy.getValue()).setUnitId("YOUR_ADMOB_BANNER_UNIT_ID"
                    , "YOUR_SECOND_BANNER_UNIT_ID", "YOUR_THIRD_BANNER_UNIT_ID", "");
            ((MultiBannerAd) bannerLazy.getValue()).setListener(new BannerListener(this, 9));
            // Consent is requested only when the remote flag, the local consent flag and a live
            // network all hold, and only for a fresh export that has not been purchased.
            if (PrefsUtil.getPrefs(this).getBoolean("is_ump_enable_at_result_scr", false)) {
                if (!fromMyVideo
                        && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")
                        && PrefsUtil.getFlag(this, "is_consent")) {
                    if (getNetworkMonitor().isConnected()) {
                        ConsentHelper consent = new ConsentHelper(this);
                        consent.requestConsent(true);
                        // onDone is assigned after requestConsent(true) is called, so whatever
                        // ActivityActionD(15, this) does runs only if the helper reads onDone
                        // after this assignment.
                        consent.onDone = new ActivityActionD(15, this);
                    }
                }
            }
            ImageLoader.reload(this);
            // Only fresh exports add to the application's activity counter; reopening a file from
            // the saved list leaves it unchanged.
            if (!fromMyVideo && getApplicationContext() instanceof CropVideoApplication application) {
                application.createdActivityCount++;
            }
            // The count of successful renders decides the first-run path: 0 with network runs
            // runWithShortDelay, and any other case asks for notification permission.
            int renderSuccessCount = getViewModel().getPrefs().getInt("PREFS_RENDER_SUCCESS_COUNT", 0);
            if (renderSuccessCount == 0 && getNetworkMonitor().isConnected()) {
                runWithShortDelay();
            } else {
                requestNotificationPermission();
            }
            // The count is stored after the branch, so the first visit reads 0 and saves 1, and
            // every later visit takes the permission path.
            renderSuccessCount++;
            getViewModel().putInt(renderSuccessCount, "PREFS_RENDER_SUCCESS_COUNT");
            if (getNetworkMonitor().isConnected()) {
                // The offer dialog needs network, the remote flag, exactly the first open, no
                // ignore flag and a fresh export; all five must hold.
                if (PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_ENABLE_OFFER_DIALOG_RESULT", false)) {
                    if (getOpenCount() == 1) {
                        if (!PrefsUtil.getPrefs(this).getBoolean("PREFS_IS_IGNORE_DIALOG_OFFER_RESULT", false)) {
                            if (!fromMyVideo) {
                                // The ignore flag is written before the dialog is shown, so this
                                // branch is skipped on later visits while that flag stays set,
                                // even if the dialog is closed at once.
                                PrefsUtil.put(this, "PREFS_IS_IGNORE_DIALOG_OFFER_RESULT", true);
                                PrefsUtil.put(this, "PREFS_IS_SHOWED_OFFER_RESULT", true);
                                PrefsUtil.put(this, "PREFS_IS_IGNORE_GIFT", false);
                                BillingOfferDialog billingDialog = new BillingOfferDialog(this
                                        , "PREFS_TYPE_OFFER_DIALOG_RESULT", new PreviewActionTask(this, 1));
                                billingDialog.pendingEvent = "Result_src";
                                billingDialog.show();
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's return type lets this line read as a throw to the compiler, while the
            // original throwable itself is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setupViewModel() {
        // The overlay starts hidden; it is shown only together with the slide banner and hidden
        // again in refreshItems.
        FrameLayout mLnrBg = ((ActivityPreviewBinding) getBinding()).layoutOverlay;
        mLnrBg.getClass();
        Assertions.hide(mLnrBg);
    }

    @Override
    public final void setupObservers() {
        // pausedFlag is cleared before the reload so the reload happens once per set flag.
        if (pausedFlag) {
            pausedFlag = false;
            ImageLoader.reload(this);
        }
    }

    @Override
    public final void setupListeners() {
        // Expects bindData to have filled videoPath and editType, since both choose the texts,
        // items and player setup below.
        AppCompatImageView imgBackground = ((ActivityPreviewBinding) getBinding()).imgBackground;
        imgBackground.getClass();
        ImageLoader.loadDrawable(R.drawable.img_bg_result_2, imgBackground);
        File file = null;
        // The save notice is sent with the raw path, which may be null here; file stays null in
        // that case and the default title falls back to a string resource.
        new unnamed.FileHelper(this).notifyFileSaved(this.videoPath);
        if (this.videoPath != null) {
            file = new File(this.videoPath);
        }
        if (fromMyVideo) {
            ((ActivityPreviewBinding) getBinding()).imgBack.setImageResource(R.drawable.ic_back);
        }
        // Type 4 sets no second line and type 9 hides the extra share block and divider; any
        // unlisted type, such as the default 0, uses the file name as the title.
        switch (editType) {
            case 1:
                ((ActivityPreviewBinding) getBinding()).tvTitle.setText(getString(R.string.export_successfully));
                ((ActivityPreviewBinding) getBinding()).tvAnother.setText(getString(R.string.change_voice_another));
                break;
            case 2:
                ((ActivityPreviewBinding) getBinding()).tvTitle.setText(getString(R.string.compress_successfully));
                ((ActivityPreviewBinding) getBinding()).tvAnother.setText(getString(R.string.compress_another));
                break;
            case 3:
                ((ActivityPreviewBinding) getBinding()).tvTitle.setText(getString(R.string.trim_successfully));
                ((ActivityPreviewBinding) getBinding()).tvAnother.setText(getString(R.string.trim_another));
                break;
            case 4:
                PrefsUtil.put(this, "PREFS_IS_USED_CONVERT_MP3", true);
                ((ActivityPreviewBinding) getBinding()).tvTitle.setText(getString(R.string.export_successfully));
                break;
            case 7:
                ((ActivityPreviewBinding) getBinding()).tvTitle.setText(getString(R.string.crop_successfully));
                ((ActivityPreviewBinding) getBinding()).tvAnother.setText(getString(R.string.crop_another));
                break;
            case 9:
                ((ActivityPreviewBinding) getBinding()).tvTitle.setText(getString(R.string.export_successfully));
                FrameLayout frameLayout = ((ActivityPreviewBinding) getBinding()).layoutShareExtra;
                frameLayout.getClass();
                Assertions.hide(frameLayout);
                View view2 = ((ActivityPreviewBinding) getBinding()).viewDivider;
                view2.getClass();
                Assertions.hide(view2);
                break;
            default:
                TextView mTvTitle = ((ActivityPreviewBinding) getBinding()).tvTitle;
                String str = null;
                if (file != null) {
                    str = file.getName();
                }
                // The file name is used only when a path exists; without one the title falls back
                // to the crop text.
                if (str == null) {
                    str = getString(R.string.crop_successfully);
                    str.getClass();
                }
                mTvTitle.setText(str);
                ((ActivityPreviewBinding) getBinding()).tvAnother.setText(getString(R.string.crop_another));
                break;
        }
        ((ActivityPreviewBinding) getBinding()).tvAnother.setSelected(true);
        ((ActivityPreviewBinding) getBinding()).tvSubtitle.setSelected(true);

        String str2 = this.videoPath;
        if (str2 != null) {
            Glide.with(this).load(str2).into(((ActivityPreviewBinding) getBinding()).imgThumbnail);
        }
        // This first removal happens for every edit type, before the type-specific filtering
        // below.
        getItems().removeIf(new FilterPredicate(12, new DispatchFunction(24)));
        Integer valueR = null;
        // Maps the edit type to a type value whose items are removed: 1, 2, 3 and 7 map to
        // themselves, 5, 6, 8 and any other value to 7, while 4 and 9 remove nothing here; for
        // example editType 0 gives valueR 7.
        switch (this.editType) {
            case 1:
                valueR = this.editType;
                break;
            case 2:
                valueR = this.editType;
                break;
            case 3:
                valueR = this.editType;
                break;
            case 4:
                break;
            case 5:
            case 6:
            case 8:
            default:
                valueR = 7;
                break;
            case 7:
                valueR = this.editType;
                break;
            case 9:
                break;
        }
        if (valueR != null) {
            getItems().removeIf(new FilterPredicate(14, new TypeMatcher(valueR.intValue())));
        }
        // Audio output, whether by edit type 4 or an .mp3 path, hides the icon row and removes six
        // more item groups that the audio result does not use.
        if (this.editType == 4 || (this.videoPath != null && videoPath.endsWith(".mp3"))) {
            LinearLayoutCompat layoutIcons = ((ActivityPreviewBinding) getBinding()).layoutIcons;
            layoutIcons.getClass();
            Assertions.hide(layoutIcons);
            getItems().removeIf(new FilterPredicate(15, new DispatchFunction(29)));
            getItems().removeIf(new FilterPredicate(16, new ValueMatcher(0)));
            getItems().removeIf(new FilterPredicate(17, new ValueMatcher(1)));
            getItems().removeIf(new FilterPredicate(8, new DispatchFunction(25)));
            getItems().removeIf(new FilterPredicate(9, new DispatchFunction(26)));
            getItems().removeIf(new FilterPredicate(10, new DispatchFunction(27)));
        }

        // Purchased users lose one more item group.
        if (PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            getItems().removeIf(new FilterPredicate(11, new DispatchFunction(28)));
        }
        // An empty list hides the whole feature block, so the adapter is never attached with zero
        // items.
        if (getItems().isEmpty()) {
            ConstraintLayout mLnrFunction = ((ActivityPreviewBinding) getBinding()).layoutFunctions;
            mLnrFunction.getClass();
            Assertions.hide(mLnrFunction);
        } else {
            ((NativeAdLoader) adapterLazy.getValue())
                    .items.addAll((Collection) getItems());
            ((ActivityPreviewBinding) getBinding()).rvFunctions.setLayoutManager(new GridLayoutManager(this, 4));
            ((ActivityPreviewBinding) getBinding()).rvFunctions.setAdapter(((NativeAdLoader) adapterLazy.getValue()));
        }

        // For mp3 output the video block is made invisible rather than gone, so it still takes up
        // its layout space while the audio player is shown.
        if (this.videoPath != null && this.videoPath.endsWith(".mp3")) {
            ActivityPreviewBinding mBinding = (ActivityPreviewBinding) getBinding();
            IndicatorSeekBar mSeekBar = mBinding.seekBar;
            ConstraintLayout mLnrPlayer = mBinding.layoutAudioPlayer;
            mLnrPlayer.getClass();
            Assertions.show(mLnrPlayer);
            ConstraintLayout mLnrResult = mBinding.layoutVideo;
            mLnrResult.getClass();
            Assertions.setInvisible(mLnrResult);
            LinearLayoutCompat layoutIcons = mBinding.layoutIcons;
            layoutIcons.getClass();
            Assertions.hide(layoutIcons);
            mBinding.tvTitle.setText(getString(R.string.extract_audio_successfully));
            // The bar spans the raw duration, while the label uses whole seconds; for example
            // 95000 gives a maximum of 95000 and formatSeconds(95).
            mSeekBar.setMax(this.videoDuration);
            mSeekBar.setProgress(0f);
            mBinding.tvCurrentTime.setText("00:00");
            mBinding.tvDuration.setText(TimeFormatter.formatSeconds(this.videoDuration / 1000L));
        }

        getPlayer().addListener(new PlayerEventListener(1));
        // Autoplay comes only from the intent; without the extra the item is prepared paused.
        if (getIntent().getBooleanExtra("EXTRA_AUTO_PLAY_VIDEO", false)) {
            getPlayer().setPlayWhenReady(true);
            if (this.videoPath != null && this.videoPath.endsWith(".mp3")) {
                ((ActivityPreviewBinding) getBinding()).imgPlayPause.setImageResource(R.drawable.ic_pause_music);
            }
        } else {
            getPlayer().setPlayWhenReady(false);
        }
        str2 = this.videoPath;
        if (str2 != null) {
            // The item is set and prepared once per setupListeners call; prepare loads it without
            // starting playback unless playWhenReady was set above.
            getPlayer().setMediaItem(MediaItem.fromUri(Uri.parse(str2)));
            getPlayer().prepare();
        }

        // Every click target is wired through setOnSafeClick, each with its own
        // PreviewActionHandler code on this activity.
        FrameLayout mRoot = ((ActivityPreviewBinding) getBinding()).btnBack;
        mRoot.getClass();
        Assertions.setOnSafeClick(mRoot, new PreviewActionHandler(this, 0));
        ConstraintLayout mLnrPlayer = ((ActivityPreviewBinding) getBinding()).layoutPlayer;
        mLnrPlayer.getClass();
        Assertions.setOnSafeClick(mLnrPlayer, new PreviewActionHandler(this, 5));
        AppCompatImageView btn_share_video = ((ActivityPreviewBinding) getBinding()).btnShare;
        btn_share_video.getClass();
        Assertions.setOnSafeClick(btn_share_video, new PreviewActionHandler(this, 6));
        LinearLayout hairstyle = ((ActivityPreviewBinding) getBinding()).btnShareFirst;
        hairstyle.getClass();
        Assertions.setOnSafeClick(hairstyle, new PreviewActionHandler(this, 7));
        LinearLayout header_shape = ((ActivityPreviewBinding) getBinding()).btnShareSecond;
        header_shape.getClass();
        Assertions.setOnSafeClick(header_shape, new PreviewActionHandler(this, 8));
        LinearLayout how_to_use = ((ActivityPreviewBinding) getBinding()).btnShareThird;
        how_to_use.getClass();
        Assertions.setOnSafeClick(how_to_use, new PreviewActionHandler(this, 9));
        LinearLayout privacy = ((ActivityPreviewBinding) getBinding()).btnShareFourth;
        privacy.getClass();
        Assertions.setOnSafeClick(privacy, new PreviewActionHandler(this, 10));
        LinearLayout rate = ((ActivityPreviewBinding) getBinding()).btnShareFifth;
        rate.getClass();
        Assertions.setOnSafeClick(rate, new PreviewActionHandler(this, 11));
        LinearLayout vip = ((ActivityPreviewBinding) getBinding()).btnShareSixth;
        vip.getClass();
        Assertions.setOnSafeClick(vip, new PreviewActionHandler(this, 12));
        FrameLayout btn_choose_settings = ((ActivityPreviewBinding) getBinding()).btnShareMore;
        btn_choose_settings.getClass();
        Assertions.setOnSafeClick(btn_choose_settings, new PreviewActionHandler(this, 13));
        LinearLayout mLnrImgAfter = ((ActivityPreviewBinding) getBinding()).btnActionFirst;
        mLnrImgAfter.getClass();
        Assertions.setOnSafeClick(mLnrImgAfter, new PreviewActionHandler(this, 1));
        LinearLayout mLnrAnotherFeature = ((ActivityPreviewBinding) getBinding()).btnActionSecond;
        mLnrAnotherFeature.getClass();
        Assertions.setOnSafeClick(mLnrAnotherFeature, new PreviewActionHandler(this, 2));
        FrameLayout mIvShare = ((ActivityPreviewBinding) getBinding()).layoutShareExtra;
        mIvShare.getClass();
        Assertions.setOnSafeClick(mIvShare, new PreviewActionHandler(this, 3));
        FrameLayout mBtnFacebook = ((ActivityPreviewBinding) getBinding()).layoutMore;
        mBtnFacebook.getClass();
        Assertions.setOnSafeClick(mBtnFacebook, new PreviewActionHandler(this, 4));

        ((ActivityPreviewBinding) getBinding()).seekBar.setOnSeekChangeListener(new PreviewSeekListener(15, this));
        // The slide banner is considered only for unpurchased fresh exports with the remote flag
        // on and the lazy purchased check false.
        if (PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            //do nothing
        } else {
            if (getViewModel().getPrefs().getBoolean("is_enable_slide_banner_ads", false)) {
                if (!fromMyVideo) {
                    if (!(Boolean) purchasedLazy.getValue()) {
                        // The banner is built on every qualifying visit but shown immediately only
                        // on the second open, and only if it was never shown before.
                        if (getOpenCount() == 2) {
                            AdKey viewModel = getViewModel();
                            viewModel.getClass();
                            if (!viewModel.getPrefs().getBoolean("PREFS_SHOWED_SLIDE_BANNER", false)) {
                                shouldShowSlideBanner = true;
                            }
                        }
                        SlideBannerBuilder builder = new SlideBannerBuilder(this);
                        builder.adId = "324";
                        builder.adType = 6;
                        builder.loadListener = new BannerLoadCallback();
                        builder.showImmediately = shouldShowSlideBanner;
                        builder.closeListener = new SlideBannerCloseListener(this, 1);
                        builder.clickListener = new SlideBannerClickListener(this, 1);
                        builder.widthRatio = 0.6f;
                        builder.heightRatio = 0.7f;
                        // The banner cannot be cancelled by the user; it is closed through the
                        // close listener or by dismiss in refreshItems and onDestroy.
                        builder.cancelable = false;
                        slideBanner = builder.build();
                        if (shouldShowSlideBanner) {
                            slideBanner.show(this);
                            // The shown flag is saved as soon as the banner is shown, so later
                            // second-open checks cannot trigger it again.
                            getViewModel().putBoolean("PREFS_SHOWED_SLIDE_BANNER", true);
                            // The overlay is shown with the banner; refreshItems hides it again.
                            FrameLayout mLnrBg = ((ActivityPreviewBinding) getBinding()).layoutOverlay;
                            mLnrBg.getClass();
                            Assertions.show(mLnrBg);
                        }
                    }
                }
            }
        }
        runWithDelay();

        if (videoPath != null && videoPath.endsWith(".mp3")) {
            // Any earlier loop is cancelled before a new handler is made, so a second
            // setupListeners call does not leave two progress loops posting.
            if (handler != null) handler.removeCallbacksAndMessages(null);
            handler = new Handler(Looper.getMainLooper());
            handler.post(new TaskRunnable2(17, this));
        }
    }

    public final ExoPlayer getPlayer() {
        // The lazy value is cast to ExoPlayer; the first call creates the player, and onDestroy
        // releases that same instance.
        return (ExoPlayer) playerLazy.getValue();
    }

    public final List getItems() {
        // Returns the same list object each time, which is why removeIf calls on it last for the
        // activity's lifetime.
        return (List) itemsLazy.getValue();
    }

    /**
     * mode is a bit set: bit 2 drops the alternate packages, and bit 4 selects the plain SEND
     * intent instead of the story intent; for example mode 2 gives no alternates and a story
     * share, while mode 6 gives no alternates and SEND.
     */
    public static void shareToApp(PreviewV2Activity host, String targetPackage, List alternatePackages, String screenName, int mode) {
        if ((mode & 2) != 0) {
            alternatePackages = java.util.Collections.EMPTY_LIST;
        }
        int n = ((mode & 4) != 0) ? 0 : 1;
        host.getClass();
        LazyBannerHolder shareHelperLazy = host.shareHelperLazy;
        // An empty screenName skips the analytics event; the share still proceeds.
        if (screenName.length() > 0) {
            Bundle bundle = BundleFactory.of("sharing_platform", screenName);
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // Analytics must be set up before sharing, because a null instance throws instead of
            // skipping the log.
            if (firebaseAnalytics == null) {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.logEvent("Result_Share_Clicked", bundle);
        }
        String videoPath = host.videoPath;
        // A null path and a deleted file both stop the share with the same error message.
        if (videoPath == null) {
            host.launchInScope(host.getString(R.string.error));
            return;
        }
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            host.launchInScope(host.getString(R.string.error));
            return;
        }

        // Candidates are tried in order, targetPackage first and then the alternates, and the
        // first one the package manager knows is used; for example, with only the second alternate
        // installed, pkg becomes that alternate.
        Iterable targets = CollectionsKt.plus(
                (Collection) AnalyticsHolder.listOf(targetPackage),
                (Iterable) alternatePackages);
        String pkg = null;
        Iterator iterator = targets.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            } else {
                String element = (String) iterator.next();
                InterstitialLoader shareHelper = (InterstitialLoader) shareHelperLazy.getValue();
                PackageManager pm = host.getPackageManager();
                shareHelper.getClass();
                try {
                    // getPackageInfo throws NameNotFoundException for an uninstalled package,
                    // which moves on to the next candidate.
                    pm.getPackageInfo(element, 0);
                    pkg = element;
                    break;
                } catch (PackageManager.NameNotFoundException e) {
                    continue;
                }
            }
        }

        // When no candidate is installed, the target is checked again below and the store page for
        // it is opened, not for an alternate.
        if (pkg == null) {
            pkg = targetPackage;
        }
        InterstitialLoader shareHelper = (InterstitialLoader) shareHelperLazy.getValue();
        PackageManager pm = host.getPackageManager();
        shareHelper.getClass();
        try {
            pm.getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            host.openStore(targetPackage);
            return;
        }
        String mimeType;
        if (host.videoPath != null && host.videoPath.endsWith(".mp3")) {
            mimeType = "audio/mpeg";
        } else {
            mimeType = "video/*";
        }

        try {
            // getUriForFile throws IllegalArgumentException when the file is outside the
            // provider's configured paths; that case ends in the generic catch and an error
            // message.
            Uri videoUri = FileProvider.getUriForFile(host, "com.obrinex.cropvideo.provider", videoFile);
            Intent intent;
            if (n != 0) {
                // The story intent carries the URI both as data and as a background extra and has
                // no explicit package.
                intent = new Intent("com.instagram.share.ADD_TO_STORY");
                intent.putExtra("source_application", "com.obrinex.cropvideo");
                intent.setDataAndType(videoUri, mimeType);
                if (mimeType.startsWith("image")) {
                    intent.putExtra("com.instagram.sharedSticker.backgroundImage", videoUri);
                } else {
                    intent.putExtra("com.instagram.sharedSticker.backgroundVideo", videoUri);
                }
                // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                // app read the content URI.
                intent.addFlags(1);
            } else {
                intent = new Intent("android.intent.action.SEND");
                intent.setType(mimeType);
                intent.putExtra("android.intent.extra.STREAM", videoUri);
                // The hashtag text is added for every package except the one compared here.
                if (!pkg.equals("com.facebook.orca")) {
                    intent.putExtra("android.intent.extra.TEXT", "#CropVideo");
                }
                intent.setPackage(pkg);
                // The URI is also set as ClipData so the read grant covers it through the clip as
                // well as the stream extra.
                ClipData clipData = ClipData.newUri(host.getContentResolver(), "share", videoUri);
                intent.setClipData(clipData);
                intent.addFlags(1);
            }
            intent.addFlags(1);
            host.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            host.openStore(targetPackage);
        } catch (Exception e) {
            host.launchInScope(host.getString(R.string.error));
        }
    }

    public final void openStore(String pkg) {
        // The id is trimmed so stray spaces in a package name do not end up in the store URI.
        String appId = pkg.trim();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
            // The store app is tried first; if it is missing, ActivityNotFoundException moves to
            // the web URL, and if that fails too an error message is shown.
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + appId));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception ex) {
                launchInScope(getString(R.string.error));
            }
        }
    }

    public final void refreshItems() {
        // Runs when a FinishEvent arrives: hides the overlay and dismisses the slide banner before
        // rebuilding the grid.
        FrameLayout mLnrBg = ((ActivityPreviewBinding) getBinding()).layoutOverlay;
        mLnrBg.getClass();
        Assertions.hide(mLnrBg);
        if (slideBanner != null) {
            slideBanner.dismiss();
        }
        getItems().removeIf(new FilterPredicate(13, new DispatchFunction(23)));

        ((NativeAdLoader) adapterLazy.getValue()).items.clear();
        ((NativeAdLoader) adapterLazy.getValue())
                .items.addAll((Collection) getItems());
        ((NativeAdLoader) adapterLazy.getValue()).notifyDataSetChanged();
        // The block is hidden only here; this path never shows it again if it became empty.
        if (getItems().isEmpty()) {
            ConstraintLayout mLnrFunction = ((ActivityPreviewBinding) getBinding()).layoutFunctions;
            mLnrFunction.getClass();
            Assertions.hide(mLnrFunction);
        }
    }

    public final void stopPlayback() {
        // Pausing this way keeps the current position, so playback resumes where it stopped; only
        // the music icon is reset.
        getPlayer().setPlayWhenReady(false);
        ((ActivityPreviewBinding) getBinding()).imgPlayPause.setImageResource(R.drawable.ic_play_music);
    }

    public final void playVideo() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("ResultScr_Play_Clicked", bundle);
        // The storage check blocks playback only below API 34; for example, on API 34 the file is
        // opened even without that permission.
        if (!getPermissionHelper().isStorageGranted() && Build.VERSION.SDK_INT < 34) {
            Toast.makeText(this, R.string.permission_storage_granted, Toast.LENGTH_SHORT).show();
            return;
        }
        // The file must still exist on disk; a null or deleted path falls through to the error
        // message.
        if (videoPath != null && new File(videoPath).exists()) {
            ((InterstitialLoader) shareHelperLazy.getValue()).openFile(videoPath);
            return;
        }
        launchInScope(getString(R.string.error));
    }

    @Override
    public final void onPause() {
        // Playback is stopped before super.onPause() so audio does not keep playing while the
        // screen is in the background.
        stopPlayback();
        super.onPause();
    }

    public final void shareFile() {
        String mimeType;
        if (videoPath != null && videoPath.endsWith(".mp3")) {
            mimeType = "audio/mpeg";
        } else {
            mimeType = "video/*";
        }

        String videoPath = this.videoPath;
        // A null path returns without showing any message, unlike shareToApp.
        if (videoPath == null) return;
        Uri videoUri = FileProvider.getUriForFile(this, "com.obrinex.cropvideo.provider", new File(videoPath));
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(this);
        builder.addStream(videoUri);
        builder.setType(mimeType);
        builder.setChooserTitle(getResources().getString(R.string.share_to));
        builder.startChooser();
    }

    public final void showImproveVideoMail(Initializer onDismiss) {
        // Once the sent flag is stored, onDismiss runs directly and no dialog is shown.
        boolean sent = PrefsUtil.getPrefs(this).getBoolean("PREFS_HAS_SENT_IMPROVE_VIDEO_MAIL", false);
        if (!sent) {
            String path = videoPath;
            // An empty or null path still opens the dialog, with that path passed along unchanged.
            if (path == null || path.length() == 0) {
                ImproveVideoDialog dialog = new ImproveVideoDialog(this, videoPath, "result_scr", onDismiss);
                dialog.show();
                return;
            }
            File file = new File(path);
            // Files over 25 * 1024 * 1024 = 26,214,400 bytes skip the dialog and continue; a
            // missing file has exists() false and still gets the dialog.
            if (file.exists() && file.length() > 25 * 1024 * 1024) {
                onDismiss.invoke();
            } else {
                ImproveVideoDialog dialog = new ImproveVideoDialog(this, videoPath, "result_scr", onDismiss);
                dialog.show();
            }
        } else {
            onDismiss.invoke();
        }
    }

    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("ResultScr_Back_Clicked", bundle);
        // Screens opened from the saved list go back normally; a fresh export opens the saved list
        // and finishes itself, so back does not return to this screen.
        if (fromMyVideo) {
            super.onBackPressed();
        } else {
            Intent intent2 = new Intent(this, MyVideosActivity.class);
            intent2.putExtra("EXTRA_FROM_PREVIEW", true);
            startActivity(intent2);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The player is released before the handler is cleared, and after this nothing may call
        // getPlayer() on the released instance.
        getPlayer().release();
        if (handler != null) {
            // Removing all callbacks stops the mp3 progress loop, which would otherwise keep
            // posting to a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        ((MultiBannerAd) bannerLazy.getValue()).destroy();
        if (slideBanner != null) {
            slideBanner.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Sticky delivery means an event posted while this screen was stopped is handed over as soon
     * as onStart registers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onFinish(FinishEvent event) {
        event.getClass();
        refreshItems();
        EventBus b = EventBus.getDefault();
        // The sticky event is removed after use so the next registration does not deliver it a
        // second time and refresh again.
        b.removeStickyEvent(event);
    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus lock = EventBus.getDefault();
        boolean containsKey;
        // Registration is checked first because EventBus.register throws when the subscriber is
        // already registered.
        synchronized (lock) {
            containsKey = lock.isRegistered(this);
        }
        if (!containsKey) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        EventBus lock = EventBus.getDefault();
        boolean containsKey;
        synchronized (lock) {
            containsKey = lock.isRegistered(this);
        }
        // Unregistering in onStop means events reach this screen only while it is started; sticky
        // ones wait for the next onStart.
        if (containsKey) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable is rethrown as its
        // own type without any wrapping.
        throw (T) thrown;
    }
}

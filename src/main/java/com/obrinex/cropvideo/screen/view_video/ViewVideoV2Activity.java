/*
 * Shows a finished video in an ExoPlayer with custom controls, a draggable bottom sheet holding
 * share targets, a feature grid and the file's details, and handles an interstitial ad on exit.
 * Most setup happens in setupListeners. It configures the ad, logs a show event, sets up the
 * bottom sheet, resolves the path from two intent extras, builds the player, fills the share and
 * grid lists, and reads the file's metadata. Adapters, lists, the sheet behavior and the peek
 * height come from holders built in the constructor, each from a ViewVideoV2Supplier with its own
 * index. Back presses go through handleBackPress, which first collapses an expanded sheet, then
 * shows a ready ad after a 300 ms loading delay, or else finishes.
 */
package com.obrinex.cropvideo.screen.view_video;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obrinex.cropvideo.R;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import unnamed.Assertions;
import unnamed.AdChecker;
import unnamed.AdListenerForActivity;
import unnamed.AnalyticsHolder;
import unnamed.AppUtils;
import unnamed.BaseBindingActivity;
import unnamed.BottomSheetStateCallback;
import unnamed.ErrorThrower;
import unnamed.FullScreenAdController;
import unnamed.GridItemAdapter;
import unnamed.ItemCondition;
import unnamed.LayoutListener;
import unnamed.LazyBannerHolder;
import unnamed.ListFactory;
import unnamed.PlayerEventListener;
import unnamed.PrefsUtil;
import unnamed.ShareOption;
import unnamed.ShareOptionAdapter;
import unnamed.TimeBarScrubListener;
import unnamed.UiEventHandler;
import unnamed.ViewVideoV2Binding;
import unnamed.ViewVideoV2ClickAction;
import unnamed.ViewVideoV2ClickListener;
import unnamed.ViewVideoV2Runnable;
import unnamed.ViewVideoV2Supplier;

public final class ViewVideoV2Activity extends BaseBindingActivity {
    /**
     * Used as the Toast duration; 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Built inside the try block of setupListeners. onDestroy releases it and sets it to null, and
     * toggleVolume and setupPlayerControls treat a null player as absent.
     */
    public ExoPlayer player;

    public final LazyBannerHolder interstitialAd;
    public FullScreenAdController pendingJob;

    /**
     * Taken from EXTRA_URL_VIDEO, or from EXTRA_PATH_VIEW_VIDEO when the first is null or empty;
     * setupListeners finishes the screen unless it names an existing file.
     */
    public String videoPath;

    /**
     * Read by toggleVolume, where true sets volume 0 and false sets volume 1; nothing in this
     * class changes it, so the first toggleVolume call in setupListeners leaves the player at full
     * volume.
     */
    public boolean isMuted;

    /**
     * Read as a List; its value is filtered for purchasers and then copied into the grid adapter.
     */
    public final LazyBannerHolder bannerItems;

    /**
     * Cast to BottomSheetBehavior by getBottomSheet.
     */
    public final LazyBannerHolder bottomSheetBehavior;

    public final LazyBannerHolder shareAdapter;

    /**
     * Its value is read as a Number and used as the sheet's peek height.
     */
    public final LazyBannerHolder peekHeight;

    public final LazyBannerHolder gridAdapter;

    /**
     * These three are filled from the retriever metadata in setupListeners, and each stays 0 when
     * a value is missing or is not a valid int.
     */
    public int videoWidth;
    public int videoHeight;
    public int videoDuration;

    public final LazyBannerHolder storyAdapter;

    public boolean hasShownAd;
    public boolean adLoadFailed;

    public final LazyBannerHolder fallbackAdapter;

    /**
     * Each holder gets a supplier with its own index, and the pairing does not follow the field
     * names (shareAdapter uses index 4 and peekHeight uses index 1, for example), so the supplier
     * index decides each value.
     */
    public ViewVideoV2Activity() {
        super();
        ViewVideoV2Supplier unusedGenerator = new ViewVideoV2Supplier(this, 2);
        new LazyBannerHolder(unusedGenerator);
        ViewVideoV2Supplier interstitialGenerator = new ViewVideoV2Supplier(this, 3);
        this.interstitialAd = new LazyBannerHolder(interstitialGenerator);
        ViewVideoV2Supplier bannerGenerator = new ViewVideoV2Supplier(this, 4);
        this.shareAdapter = new LazyBannerHolder(bannerGenerator);
        ViewVideoV2Supplier gridGenerator = new ViewVideoV2Supplier(this, 5);
        this.bannerItems = new LazyBannerHolder(gridGenerator);
        ViewVideoV2Supplier shareGenerator = new ViewVideoV2Supplier(this, 6);
        this.gridAdapter = new LazyBannerHolder(shareGenerator);
        ViewVideoV2Supplier storyGenerator = new ViewVideoV2Supplier(this, 7);
        this.storyAdapter = new LazyBannerHolder(storyGenerator);
        ViewVideoV2Supplier peekHeightGenerator = new ViewVideoV2Supplier(this, 8);
        this.bottomSheetBehavior = new LazyBannerHolder(peekHeightGenerator);
        ViewVideoV2Supplier fallbackGenerator = new ViewVideoV2Supplier(this, 9);
        this.fallbackAdapter = new LazyBannerHolder(fallbackGenerator);
        ViewVideoV2Supplier url = new ViewVideoV2Supplier(this, 1);
        this.peekHeight = new LazyBannerHolder(url);
    }

    /**
     * The default back handling is not called from here; handleBackPress decides whether to
     * collapse the sheet, show an ad or finish.
     */
    @Override
    public final void onBackPressed() {
        this.handleBackPress();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAd.getValue();
    }

    /**
     * The player is released before the base onDestroy runs, and pendingJob is cleared after it is
     * destroyed so that handleBackPress's null check skips it.
     */
    @Override
    public final void onDestroy() {
        this.getInterstitialAd().destroy();
        FullScreenAdController adController = this.pendingJob;
        if (adController != null) {
            adController.destroyAd();
        }

        this.pendingJob = null;
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }

        this.player = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ExoPlayer currentPlayer = this.player;
        // Only a playing player is paused and its view told to pause; paused is set in every case,
        // and handleBackPress reads it to skip ads and finish directly.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            ExoPlayer pausingPlayer = this.player;
            if (pausingPlayer != null) {
                pausingPlayer.setPlayWhenReady(false);
            }

            ((ViewVideoV2Binding) this.getBinding()).playerView.onPause();
        }

        this.paused = true;
        super.onPause();
    }

    /**
     * Each control is looked up inside the player view's layout and wired only if found, so a
     * layout lacking one simply skips it. Listeners with indices 1, 2 and 3 go to play/pause,
     * rewind and forward, and the time bar gets a scrub listener only when the progress view is a
     * DefaultTimeBar.
     */
    public final void setupPlayerControls(PlayerView playerView) {
        View btnRewind = playerView.findViewById(R.id.exo_rew);
        View btnForward = playerView.findViewById(R.id.exo_ffwd);
        View progressView = playerView.findViewById(R.id.exo_progress);
        DefaultTimeBar timeBar;
        if (progressView instanceof DefaultTimeBar) {
            timeBar = (DefaultTimeBar) progressView;
        } else {
            timeBar = null;
        }

        ImageView btnPlayPause = (ImageView) playerView.findViewById(R.id.btnPlayPauseCustom);
        ImageView imgVolume = (ImageView) playerView.findViewById(R.id.img_volume);
        View imgSpeed = playerView.findViewById(R.id.img_speed);
        if (btnPlayPause != null) {
            ExoPlayer currentPlayer = this.player;
            // The icon is set once from the current state: a player that is playing at setup shows
            // ic_exo_pause, and a null or paused player shows ic_exo_play.
            btnPlayPause.setImageResource(currentPlayer != null && currentPlayer.isPlaying() ? R.drawable.ic_exo_pause
                    : R.drawable.ic_exo_play);
        }

        if (btnPlayPause != null) {
            btnPlayPause.setOnClickListener(new ViewVideoV2ClickListener(this, 1));
        }

        if (btnRewind != null) {
            btnRewind.setOnClickListener(new ViewVideoV2ClickListener(this, 2));
        }

        if (btnForward != null) {
            btnForward.setOnClickListener(new ViewVideoV2ClickListener(this, 3));
        }

        if (timeBar != null) {
            TimeBarScrubListener scrubListener = new TimeBarScrubListener(1);
            timeBar.addListener(scrubListener);
        }

        if (imgVolume != null) {
            Assertions.setOnSafeClick(imgVolume, new UiEventHandler(this, 16, playerView));
        }

        if (imgSpeed != null) {
            Assertions.setOnSafeClick(imgSpeed, new ViewVideoV2ClickAction(this, 4));
        }

    }

    /**
     * Applies isMuted to the player and the volume icon without changing the flag. Muted sets
     * volume 0.0 and shows ic_volume_up, and unmuted sets 1.0 and shows ic_volume_off. Nothing
     * happens when the player is null, and the icon is skipped when the view has no img_volume.
     */
    public final void toggleVolume(PlayerView playerView) {
        ImageView img_volume = (ImageView) playerView.findViewById(R.id.img_volume);
        ExoPlayer player = this.player;

        if (player != null) {
            if (isMuted) {
                player.setVolume(0.0F);
                if (img_volume != null) {
                    img_volume.setImageResource(R.drawable.ic_volume_up);
                    return;
                }
            } else {
                player.setVolume(1.0F);
                if (img_volume != null) {
                    img_volume.setImageResource(R.drawable.ic_volume_off);
                    return;
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        // configureWindow runs every time the layout id is requested.
        configureWindow();
        return R.layout.activity_view_video_v2;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void bindData() {
        // Only the system bars are set up here; the rest of the screen is prepared in
        // setupListeners.
        View rootView = this.getWindow().getDecorView().getRootView();
        AppUtils.configureSystemBars(this, rootView);
    }

    /**
     * Returns the holder's value on each call; setupListeners configures it and handleBackPress
     * reads and changes its state.
     */
    public final BottomSheetBehavior getBottomSheet() {
        return (BottomSheetBehavior) this.bottomSheetBehavior.getValue();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
        // The session count provider is installed on the shared MultiAdConfig before the unit ids
        // and listener are set and the ad is loaded; purchasers skip the load.
        MultiAdConfig.INSTANCE.setSessionCountProvider(new ViewVideoV2Supplier(this, 0));
        this.getInterstitialAd().setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_3", "");
        this.getInterstitialAd().setListener(new AdListenerForActivity(this, 11));
        boolean purchased = PrefsUtil.getBoolean(this, "PREFS_PURCHASED");
        if (!purchased) {
            this.getInterstitialAd().loadAd();
        }

        Bundle eventParams = new Bundle();
        FirebaseAnalytics fbAnalytics = AnalyticsHolder.firebaseAnalytics;

        // A null analytics instance always ends in an exception here, so AnalyticsHolder.firebaseAnalytics
        // must be set before this screen opens.
        if (fbAnalytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }

        fbAnalytics.logEvent("ResultPlayerRM_Show", eventParams);
        // Turning off fit-to-contents lets the sheet rest in the half-expanded state that
        // handleBackPress switches to; the sheet can be dragged but not hidden.
        this.getBottomSheet().setFitToContents(false);
        this.getBottomSheet().setHideable(false);
        this.getBottomSheet().setDraggable(true);
        this.getBottomSheet().setPeekHeight(((Number) this.peekHeight.getValue()).intValue());
        ((ViewVideoV2Binding) this.getBinding()).bottomSheet.addOnLayoutChangeListener(new LayoutListener(3, this));
        ((ViewVideoV2Binding) this.getBinding()).rootLayout.post(new ViewVideoV2Runnable(this, 1));
        BottomSheetBehavior behavior = this.getBottomSheet();
        BottomSheetStateCallback stateCallback = new BottomSheetStateCallback(1, this);
        behavior.addBottomSheetCallback(stateCallback);

        ((ViewVideoV2Binding) this.getBinding()).bottomSheet.setOnClickListener(new ViewVideoV2ClickListener(this, 0));
        View btnShare = ((ViewVideoV2Binding) this.getBinding()).btnShare;
        Assertions.setOnSafeClick(btnShare, new ViewVideoV2ClickAction(this, 2));
        // Example: an empty EXTRA_URL_VIDEO falls back to EXTRA_PATH_VIEW_VIDEO, while a non-empty
        // one is kept even if no such file exists and then fails the check below.
        String urlExtra = this.getIntent().getStringExtra("EXTRA_URL_VIDEO");
        this.videoPath = urlExtra;
        if (urlExtra == null || urlExtra.length() == 0) {
            this.videoPath = this.getIntent().getStringExtra("EXTRA_PATH_VIEW_VIDEO");
        }

        String path = this.videoPath;
        // A null or empty path, or a missing file, logs a non-fatal error, shows the toast,
        // finishes and returns, so everything after this point works on an existing file.
        if (path == null || path.length() == 0 || !new File(path).exists()) {
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Video error preview v2"));
            Toast.makeText(this, this.getString(R.string.error), DEFAULT_INT).show();
            this.finish();
            return;
        }

        // requireNonNull cannot fail here because the check above returned on null.
        File videoFile = new File(Objects.requireNonNull(this.videoPath));
        if (videoFile.exists()) {
            ((ViewVideoV2Binding) this.getBinding()).txtTitle.setText(videoFile.getName());
        }

        try {
            ExoPlayer.Builder playerFactory = new ExoPlayer.Builder(this);
            ExoPlayer videoPlayer = playerFactory.build();
            this.player = videoPlayer;
            PlayerEventListener eventListener = new PlayerEventListener(videoPlayer, this, 2);
            videoPlayer.addListener(eventListener);
            videoPlayer.setRepeatMode(1);
            videoPlayer.setPlayWhenReady(true);
            videoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(this.videoPath)));
            videoPlayer.prepare();
            ((ViewVideoV2Binding) this.getBinding()).playerView.setPlayer(videoPlayer);
            ((ViewVideoV2Binding) this.getBinding()).playerView.setUseController(true);
            PlayerView playerView = ((ViewVideoV2Binding) this.getBinding()).playerView;
            // toggleVolume runs before setupPlayerControls, so the volume already matches isMuted
            // (1.0 at first) before the controls are wired.
            this.toggleVolume(playerView);
            this.setupPlayerControls(playerView);
        } catch (Exception e) {
            // A failure while building or preparing the player records the exception, shows the
            // toast and finishes, but does not return, so the share list, grid and details below
            // are still filled.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, this.getString(R.string.error), DEFAULT_INT).show();
            this.finish();
        }

        // Six share targets, each with an id, a label, a package, an icon and a key string. Both
        // Instagram entries use the same package, and the TikTok entry also carries a second
        // package in a singleton list.
        List list =
                ListFactory.listOf(new ShareOption[]{new ShareOption(0, Objects.requireNonNull(this.getString(R.string.more)), "", R.drawable.ic_result_share_more, "share_more", null, 160), new ShareOption(1, "Instagram\nFeed", "com.instagram.android", R.drawable.ic_result_share_instagram, "instagram", null, 224), new ShareOption(2, "Facebook", "com.facebook.katana", R.drawable.ic_crop_facebook, "facebook", null, 224), new ShareOption(3, "Youtube\nShort", "com.google.android.youtube", R.drawable.ic_crop_yt_shorts, "youtube_short", null, 224), new ShareOption(4, "Tiktok", "com.zhiliaoapp.musically", R.drawable.ic_crop_tiktok, "tiktok", AnalyticsHolder.singletonList("com.ss.android.ugc.trill"), 96), new ShareOption(5, "Instagram\nStory", "com.instagram.android", R.drawable.ic_result_share_instagram, "instagram_story", null, 192)});

        // The adapter's items list is replaced in place and notifyDataSetChanged is called before
        // the adapter is attached to rvShare.
        LazyBannerHolder shareHolder = this.shareAdapter;
        ShareOptionAdapter optionAdapter = (ShareOptionAdapter) shareHolder.getValue();
        ArrayList shareItems = optionAdapter.items;
        shareItems.clear();
        shareItems.addAll((Collection) list);
        optionAdapter.notifyDataSetChanged();
        ((ViewVideoV2Binding) this.getBinding()).rvShare.setLayoutManager(new LinearLayoutManager(this, 0, false));
        ((ViewVideoV2Binding) this.getBinding()).rvShare.setAdapter((ShareOptionAdapter) shareHolder.getValue());
        boolean isPurchased = PrefsUtil.getBoolean(this, "PREFS_PURCHASED");
        // For purchasers, items matching ItemCondition(4) are removed from the list the
        // bannerItems holder returns, before that holder is read again and copied into the grid
        // adapter.
        if (isPurchased) {
            Collection filter = (List) this.bannerItems.getValue();
            ItemCondition condition = new ItemCondition(4);
            filter.removeIf(condition);
        }
        GridItemAdapter gridItems = (GridItemAdapter) this.gridAdapter.getValue();
        List itemList = (List) this.bannerItems.getValue();
        // Items are added without a notify call; the adapter is attached to rvFeatures right
        // after, in a 4-column grid, so the first layout already sees them.
        gridItems.items.addAll((Collection) itemList);
        ((ViewVideoV2Binding) this.getBinding()).rvFeatures.setLayoutManager(new GridLayoutManager(this, 4));
        ((ViewVideoV2Binding) this.getBinding()).rvFeatures.setAdapter((GridItemAdapter) this.gridAdapter.getValue());
        ((ViewVideoV2Binding) this.getBinding()).txtFileName.setText(videoFile.getName());
        ((ViewVideoV2Binding) this.getBinding()).txtFilePath.setText(videoFile.getAbsolutePath());
        // Both labels format the file's last-modified time with Locale.US, so month and day names
        // stay in English whatever the device language; a time that cannot be read comes back as
        // 0, the epoch.
        Date modifiedDate = new Date(videoFile.lastModified());
        ((ViewVideoV2Binding) this.getBinding()).txtDate.setText((new SimpleDateFormat("MMM dd, yyyy", Locale.US)).format(modifiedDate));
        ((ViewVideoV2Binding) this.getBinding()).txtTime.setText((new SimpleDateFormat("EEE h:mm a", Locale.US)).format(modifiedDate));
        ((ViewVideoV2Binding) this.getBinding()).txtFileSize.setText(Formatter.formatShortFileSize(this, videoFile.length()));
        // The values under keys 18 and 19 are used as width and height strings that default to
        // "0", and those under keys 9 and 20 as duration and bitrate ints that default to 0,
        // including when the text is not a valid int.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            String width = retriever.extractMetadata(18);
            String height = "0";
            if (width == null) {
                width = "0";
            }
            String heightValue = retriever.extractMetadata(19);
            if (heightValue != null) {
                height = heightValue;
            }
            String durationValue = retriever.extractMetadata(9);
            Integer parsedDuration;
            int duration;
            if (durationValue != null && (parsedDuration = StringsKt.toIntOrNull(durationValue)) != null) {
                duration = parsedDuration;
            } else {
                duration = 0;
            }
            String bitrateValue = retriever.extractMetadata(20);
            Integer parsedBitrate;
            int bitrate;
            if (bitrateValue != null && (parsedBitrate = StringsKt.toIntOrNull(bitrateValue)) != null) {
                bitrate = parsedBitrate;
            } else {
                bitrate = 0;
            }
            Integer parsedWidth = StringsKt.toIntOrNull(width);
            this.videoWidth = parsedWidth != null ? parsedWidth.intValue() : 0;
            Integer parsedHeight = StringsKt.toIntOrNull(height);
            this.videoHeight = parsedHeight != null ? parsedHeight.intValue() : 0;
            this.videoDuration = duration;
            // Example: a bitrate of 2500000 gives 2500000 / 1000 = 2500 and "2500 kbps"; a bitrate
            // of 0 gives an empty string, which the loop below drops.
            String bitrateText = bitrate > 0 ? bitrate / 1000 + " kbps" : "";
            // The "24fps" part is a fixed string, not read from the file. Example: width 1920,
            // height 1080 and bitrate 2500000 join as "1920x1080 • 2500 kbps • 24fps", and with no
            // metadata the text is "0x0 • 24fps".
            Iterable infoParts = (Iterable) ListFactory.listOf(new String[]{width + "x" + height, bitrateText, "24fps"});
            ArrayList nonEmptyParts = new ArrayList<>();
            for (Object part : infoParts) {
                if (((String) part).length() > 0) {
                    nonEmptyParts.add(part);
                }
            }
            ((ViewVideoV2Binding) this.getBinding()).txtVideoInfo.setText(String.join(" \u2022 ", nonEmptyParts));
        } catch (Exception e) {
            ((ViewVideoV2Binding) this.getBinding()).txtVideoInfo.setText(videoFile.length() / 1024L + " KB");
        } finally {
            // If the block above throws, the info text falls back to the size in whole kilobytes,
            // for example 5000 bytes / 1024 = 4, shown as "4 KB"; errors from release are
            // swallowed so they never leave this method.
            try {
                retriever.release();
            } catch (Exception e) {
            }
        }

        AppCompatImageView btnBack = ((ViewVideoV2Binding) this.getBinding()).btnBack;
        // The back button's click action is attached last, after the screen content is filled.
        Assertions.setOnSafeClick(btnBack, new ViewVideoV2ClickAction(this, 3));
    }

    @Override
    public final void setupObservers() {
        // The base class pausedFlag is cleared before reloading, so the reload happens once each
        // time it is set; purchasers never reload.
        if (this.pausedFlag) {
            this.pausedFlag = false;
            boolean purchased = PrefsUtil.getBoolean(this, "PREFS_PURCHASED");
            if (!purchased) {
                this.getInterstitialAd().loadAd();
            }
        }

    }

    /**
     * The package name is trimmed before either URI is built. Only ActivityNotFoundException from
     * the Play Store intent leads to the web fallback, and any exception from the fallback shows
     * the error message.
     */
    public final void openInPlayStore(String packageName) {
        String finalPackageName = packageName.trim();
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(finalPackageName)));
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // Fallback nếu không có ứng dụng Google Play
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=".concat(finalPackageName)));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
            } catch (Exception ex1) {
                showMessage(this.getString(R.string.error));
            }
        }
    }

    public final void handleBackPress() {
        // An expanded sheet only drops to half-expanded and consumes the press; no event is logged
        // and the screen stays open.
        if (this.getBottomSheet().getState() == BottomSheetBehavior.STATE_EXPANDED) {
            this.getBottomSheet().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
            return;
        }
        Bundle eventParams = new Bundle();
        FirebaseAnalytics fbAnalytics = AnalyticsHolder.firebaseAnalytics;

        // As in setupListeners, a null analytics instance throws before the back event is logged.
        if (fbAnalytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }

        fbAnalytics.logEvent("ResultPlayerRM_Back_Clicked", eventParams);
        // Order of choice: a loaded interstitial first, then a ready pendingJob that AdChecker
        // allows for the view model, otherwise finish. In either ad branch a paused screen
        // finishes at once. Otherwise the loading overlay is shown and a runnable (index 0 for the
        // interstitial, 2 for the pending job) runs on the main looper 300 ms later.
        if (this.getInterstitialAd().isLoaded()) {
            if (!this.paused) {
                FrameLayout layoutLoading = ((ViewVideoV2Binding) this.getBinding()).layoutLoading;
                Assertions.show(layoutLoading);
                (new Handler(Looper.getMainLooper())).postDelayed(new ViewVideoV2Runnable(this, 0), 300L);
                return;
            }
            finish();
            return;
        }
        FullScreenAdController ads = this.pendingJob;
        // A null or not-ready pending job falls through to the final finish call.
        if (ads != null && ads.isReady()) {
            if (!this.paused) {
                getAdChecker();
                if (AdChecker.canShow(this.getViewModel())) {
                    FrameLayout layoutLoading = ((ViewVideoV2Binding) this.getBinding()).layoutLoading;
                    Assertions.show(layoutLoading);
                    (new Handler(Looper.getMainLooper())).postDelayed(new ViewVideoV2Runnable(this, 2), 300L);
                    return;
                }
            }
            finish();
            return;
        }
        finish();
    }
}

/*
 * Runs the trim screen. It reads the video path, size and duration from the launching Intent,
 * plays the file in an ExoPlayer, and shows a VideoSeekBar that reports back to this activity as
 * its CropScreenListener. Those callbacks move the player and rewrite the start, end and
 * remaining-time labels. onProgress and onRotate share trimStartMs and videoDuration, so each
 * reads the value the other last wrote. setupListeners loads the player and the seek bar only when
 * videoPath is non-null, and bindData fills that field from the Intent. Banner and interstitial
 * ads are set up here, and onDestroy tears them down together with the player and any running
 * FFmpegKit work.
 */
package com.obrinex.cropvideo.screen.trim_video;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.BannerListener;
import unnamed.CropScreenListener;
import unnamed.ResultContract;
import unnamed.AppUtils;
import unnamed.AnalyticsHolder;
import unnamed.FullScreenAdController;
import unnamed.ErrorThrower;
import unnamed.PrefsUtil;
import unnamed.AdListenerForActivity;
import unnamed.ParcelWriter;
import unnamed.Assertions;
import unnamed.LayoutCallback;
import unnamed.TimeFormatter;
import unnamed.MultiHandler;
import unnamed.PickerResultCallback;
import unnamed.LazyValueFactory;
import unnamed.ActivityTrimVideoNewBinding;
import unnamed.TrimVideoHelper;
import unnamed.TrimVideoTask;
import unnamed.TrimVideoClickHandler;
import unnamed.AdKey;
import unnamed.BaseBindingActivity;
import unnamed.PlaybackStateListener;
import unnamed.LazyBannerHolder;
import unnamed.SuspendTaskLambda;

public final class TrimVideoActivity extends BaseBindingActivity implements CropScreenListener {
    public final MultiHandler onBackCallback;
    public Thread worker;
    /**
     * Each holder wraps a LazyValueFactory bound to this activity; the interstitial, the banner
     * and the player are always fetched through getValue rather than kept in their own fields.
     */
    public final LazyBannerHolder interstitialAdHolder;
    /**
     * Optional full-screen ad controller; onDestroy calls destroyAd on it when non-null and then
     * drops the reference.
     */
    public FullScreenAdController cleanupHandle;
    public final LazyBannerHolder playerHolder;
    public final LazyBannerHolder bannerAdHolder;
    /**
     * Duration passed in by the caller. When it is 0, the first positive duration reported to
     * onRotate (the end-time report) is stored here, and later reports do not replace it.
     */
    public int extraDuration;
    /**
     * Preset in the constructor to 1,000,000 and 30.0 seconds; they are plain mutable fields.
     */
    public float maxFileSize;
    public float maxTrimSeconds;
    public final ParcelWriter pickerLauncher;
    /**
     * Selection start in ms, written by onProgress and read by onSeekFinished and onRotate; in
     * trim mode it is where the player is sent after a drag.
     */
    public long trimStartMs;
    public String videoPath;
    public int videoHeight;
    /**
     * Total length in ms used by the remaining-time labels. Every onRotate call
     * overwrites it.
     */
    public int videoDuration;
    /**
     * Decides whether this screen loads the interstitial; the load is also skipped for users with
     * the PREFS_PURCHASED flag.
     */
    public boolean showInterAfterRender;
    public int videoWidth;
    /**
     * Volatile, so a write on one thread is seen by reads on any other thread without extra
     * locking.
     */
    public volatile boolean cancelled;
    /** Set when the interstitial failed to load (the cross-promotion ad may stand in). */
    public boolean adLoadFailed;
    /** Set once the banner load has been started. */
    public boolean bannerRequested;
    public static final int DEFAULT_ZERO = 0;
    public final TimeFormatter timeFormatter = new TimeFormatter();

    public TrimVideoActivity() {
        final LazyValueFactory interstitialSource = new LazyValueFactory(this, DEFAULT_ZERO);
        interstitialAdHolder = new LazyBannerHolder(interstitialSource);
        final LazyValueFactory bannerSource = new LazyValueFactory(this, 1);
        bannerAdHolder = new LazyBannerHolder(bannerSource);
        final ResultContract pickerContract = new ResultContract(1);
        pickerLauncher = registerForResult(new PickerResultCallback(10, this), pickerContract);
        final LazyValueFactory playerSource = new LazyValueFactory(this, 2);
        playerHolder = new LazyBannerHolder(playerSource);
        onBackCallback = new MultiHandler(this, 4);
        maxTrimSeconds = 30.0f;
        maxFileSize = 1000000.0f;
    }

    @Override
    public final void initViews() {
        // Activity.runOnUiThread runs the task at once when already on the main thread and posts
        // it to the main queue otherwise.
        runOnUiThread(new TrimVideoTask(this, DEFAULT_ZERO));
    }

    @Override
    public final void bindData() {
        final Bundle analyticsEvent = new Bundle();
        FirebaseAnalytics firebaseTracker2 = AnalyticsHolder.firebaseAnalytics;
        // The event is never dropped quietly: a null tracker ends the call with an exception,
        // because even if the helper returns, throw null raises a NullPointerException.
        if (firebaseTracker2 == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseTracker2.logEvent("TrimScr_Show", analyticsEvent);
        applyStatusBarStyleFrom(this);
        final ConstraintLayout root = ((ActivityTrimVideoNewBinding) getBinding()).header;
        root.getClass();
        marginTopViewHeightStatusBar(root);
        final SharedPreferences prefs = PrefsUtil.getPrefs(this);
        // With the default true this yields false, so the flag is on only when
        // is_inter_after_render was stored as false; the enable_inter_render check below can only
        // clear it, never set it.
        this.showInterAfterRender = !prefs.getBoolean("is_inter_after_render", true);
        final String stringExtra = this.getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        // A missing extra becomes the empty string, which the length check below treats as an
        // error.
        String string = stringExtra == null ? "" : stringExtra;
        this.videoPath = string;
        // Defaults of 720 x 1080 apply when the caller sends no size.
        this.videoWidth = this.getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
        this.videoHeight = this.getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
        this.getIntent().getIntExtra("EXTRA_VIDEO_ROTATION", -1);
        this.extraDuration = this.getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
        final SharedPreferences remoteConfigPrefs = PrefsUtil.getPrefs(this);
        if (!remoteConfigPrefs.getBoolean("enable_inter_render", true)) {
            this.showInterAfterRender = false;
        }

        // A positive caller duration seeds videoDuration so the remaining-time labels have a total
        // before the seek bar reports one; with 0, videoDuration stays 0 until onRotate runs.
        if (this.extraDuration > 0) {
            this.videoDuration = this.extraDuration;
        }

        String videoPath = this.videoPath;
        // An empty path closes the screen and passes the localized error string to launchInScope.
        if (videoPath == null || videoPath.length() == 0) {
            this.finish();
            this.launchInScope(this.getString(com.obrinex.cropvideo.R.string.error));
        }
        videoPath = this.videoPath;
        if (videoPath != null) {
            // The coroutine runs in the lifecycle scope, so it is cancelled when the activity is
            // destroyed; the work done with the path is in SuspendTaskLambda.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, videoPath, null, 16));
        }
    }

    @Override
    public final void setupObservers() {
        // Runs only when the base class has set pausedFlag; clearing it first means one reload of
        // the interstitial and banner per time the flag is set.
        if (super.pausedFlag) {
            super.pausedFlag = false;
            if (this.showInterAfterRender && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                this.getInterstitialAd().loadAd();
            }

            AppUtils.setupBanner(this);
        }
    }

    @Override
    public final void configureBottomBar() {
        final LinearLayoutCompat bottomBar = ((ActivityTrimVideoNewBinding) this.getBinding()).bottomBar;
        bottomBar.getClass();
        Assertions.setupView(bottomBar);
    }

    @Override
    public final void setupListeners() {
        final MultiAdConfig adConfig = MultiAdConfig.INSTANCE;
        final LazyValueFactory sessionSource = new LazyValueFactory(this, 4);
        adConfig.setSessionCountProvider(sessionSource);
        final LazyBannerHolder banner = this.bannerAdHolder;
        final MultiBannerAd bannerAd = ((MultiBannerAd) banner.getValue());
        bannerAd.setUnitId("<admob-banner-unit-id>", "<banner-unit-id-2>", "<banner-unit-id-3>", "");
        final BannerListener bannerListener = new BannerListener(this, 11);
        bannerAd.setListener(bannerListener);
        this.getInterstitialAd().setUnitId("<admob-interstitial-unit-id>", "", "", "");
        final AdListenerForActivity interstitialListener = new AdListenerForActivity(this, 8);
        this.getInterstitialAd().setListener(interstitialListener);
        // Same condition as in setupObservers, so the interstitial loads here at setup and again
        // after each pause that sets pausedFlag.
        if (this.showInterAfterRender && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            this.getInterstitialAd().loadAd();
        }

        AppUtils.setupBanner(this);
        final ExoPlayer player = this.getPlayer();
        final PlaybackStateListener playerListener = new PlaybackStateListener(this, 1);
        {
            player.addListener(playerListener);
        }

        ((ExoPlayer) this.getPlayer()).setPlayWhenReady(false);
        // Uri.parse returns a Uri for any non-null string, so uri is null only when videoPath is
        // null, and then no media item is set.
        Uri uri;
        String videoPath = this.videoPath;
        if (videoPath != null) {
            uri = Uri.parse(videoPath);
        } else {
            uri = null;
        }

        if (uri != null) {
            final ExoPlayer trimPlayer = this.getPlayer();
            final MediaItem mediaItem = MediaItem.fromUri(uri);
            ((ExoPlayer) trimPlayer).setMediaItem(mediaItem);
        }

        ((ExoPlayer) this.getPlayer()).prepare();
        // The player is prepared before it is attached to the PlayerView; setPlayWhenReady(false)
        // above keeps playback from starting once preparation completes.
        final ActivityTrimVideoNewBinding playerBinding = (ActivityTrimVideoNewBinding) this.getBinding();
        final ExoPlayer trimPlayerInstance = this.getPlayer();
        playerBinding.playerView.setPlayer(trimPlayerInstance);
        String videoPath2 = this.videoPath;
        if (videoPath2 != null) {
            ((ActivityTrimVideoNewBinding) this.getBinding()).videoSeekBar.setVideoPath(videoPath2);
        }

        final VideoSeekBar amVideoSeekBar = ((ActivityTrimVideoNewBinding) this.getBinding()).videoSeekBar;
        final TimeBarView amVideoSeekBar2 = ((ActivityTrimVideoNewBinding) this.getBinding()).timeBar;
        amVideoSeekBar2.getClass();
        amVideoSeekBar.getClass();
        // The seek bar copies this TimeBarView into the TrimSeekBarView only when addSeekBar runs,
        // so it must be assigned before the duration arrives, or the handle view gets no time bar.
        amVideoSeekBar.timeBar = amVideoSeekBar2;
        final View amVideoSeekBar3 = ((ActivityTrimVideoNewBinding) this.getBinding()).videoSeekBar;
        amVideoSeekBar3.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCallback(6, amVideoSeekBar3));
        ((ActivityTrimVideoNewBinding) this.getBinding()).videoSeekBar.setListener(this);
        final AdKey firstAnimKey = this.getViewModel();
        firstAnimKey.getClass();
        final SharedPreferences prefs = firstAnimKey.getPrefs();
        // The intro animation plays only once per install: the flag defaults to false and is
        // written as true right after the first read, so later visits skip it.
        final boolean firstAnimShown = prefs.getBoolean("IS_SHOW_FIRST_TRIM_ANIMATION", false);
        ((ActivityTrimVideoNewBinding) this.getBinding()).videoSeekBar.setPlayIntroAnimation(!firstAnimShown);
        if (!firstAnimShown) {
            this.getViewModel().putBoolean("IS_SHOW_FIRST_TRIM_ANIMATION", true);
        }

        final ConstraintLayout container = ((ActivityTrimVideoNewBinding) this.getBinding()).container;
        container.getClass();
        // Each tappable view gets its own TrimVideoClickHandler with a distinct selector from 1 to
        // 5; the action for each selector is defined in that class.
        final TrimVideoClickHandler clickListener = new TrimVideoClickHandler(this, 1);
        Assertions.setClickAction(container, clickListener);
        final AppCompatImageView ivAction = ((ActivityTrimVideoNewBinding) this.getBinding()).ivAction;
        ivAction.getClass();
        final TrimVideoClickHandler actionListener = new TrimVideoClickHandler(this, 2);
        Assertions.setClickAction(ivAction, actionListener);
        final AppCompatImageView ivClose = ((ActivityTrimVideoNewBinding) this.getBinding()).ivClose;
        ivClose.getClass();
        final TrimVideoClickHandler closeListener = new TrimVideoClickHandler(this, 3);
        Assertions.setClickAction(ivClose, closeListener);
        final FrameLayout ctAction = ((ActivityTrimVideoNewBinding) this.getBinding()).ctAction;
        ctAction.getClass();
        final TrimVideoClickHandler toggleListener = new TrimVideoClickHandler(this, 4);
        Assertions.setClickAction(ctAction, toggleListener);
        final ConstraintLayout ctFooter = ((ActivityTrimVideoNewBinding) this.getBinding()).ctFooter;
        ctFooter.getClass();
        final TrimVideoClickHandler footerListener = new TrimVideoClickHandler(this, 5);
        Assertions.setClickAction(ctFooter, footerListener);
    }

    @Override
    public final void onReady() {
        // Called by VideoSeekBar when the reported duration is 0 (onReady reports the load result). Toast length 0 is LENGTH_SHORT.
        Toast.makeText(this, this.getString(com.obrinex.cropvideo.R.string.error), Toast.LENGTH_SHORT).show();
        this.finish();
    }

    /**
     * Called with a new selection start. It stores the start, pauses playback, rewrites the start
     * and remaining labels, and resets the current-time label to zero because the player has just
     * been moved.
     */
    @Override
    public final void onProgress(final int startTimeMs) {
        this.trimStartMs = (long) startTimeMs;
        TrimVideoHelper.pausePlayback(this);
        final TextView tvStartTimeVideo = ((ActivityTrimVideoNewBinding) this.getBinding()).tvStartTimeVideo;
        final TimeFormatter fileUtils = this.getTimeFormatter();
        fileUtils.getClass();
        final String formattedStart = TimeFormatter.formatTime(startTimeMs);
        tvStartTimeVideo.setText(formattedStart);
        // Trim mode jumps to the start and shows videoDuration minus start, e.g. 60000 - 15000 =
        // 45000 ms. Otherwise the player goes to 0 and the label shows the player duration minus
        // that span: with both durations at 60000 and a start of 15000, it shows 15000.
        if (TrimVideoHelper.isTrimMode(this)) {
            ((ExoPlayer) this.getPlayer()).seekTo(this.trimStartMs);
            final TextView textView = ((ActivityTrimVideoNewBinding) this.getBinding()).tvRemainingTime;
            final TimeFormatter fileUtils2 = this.getTimeFormatter();
            final int remainingMs = this.videoDuration - startTimeMs;
            fileUtils2.getClass();
            final String formattedRemaining = TimeFormatter.formatDuration(remainingMs);
            String remainingText = " / ".concat(formattedRemaining);
            textView.setText(remainingText);
        } else {
            ((ExoPlayer) this.getPlayer()).seekTo(0L);
            final TextView textView2 = ((ActivityTrimVideoNewBinding) this.getBinding()).tvRemainingTime;
            final TimeFormatter fileUtils3 = this.getTimeFormatter();
            final int playerDuration = (int) ((ExoPlayer) this.getPlayer()).getDuration();
            final int reversedRemainingMs = playerDuration - (this.videoDuration - startTimeMs);
            fileUtils3.getClass();
            final String formattedReversedRemaining = TimeFormatter.formatDuration(reversedRemainingMs);
            final String reversedRemainingText = " / ".concat(formattedReversedRemaining);
            textView2.setText(reversedRemainingText);
        }

        final TextView tvCurrentTime = ((ActivityTrimVideoNewBinding) this.getBinding()).tvCurrentTime;
        final TimeFormatter zeroFormatter = this.getTimeFormatter();
        zeroFormatter.getClass();
        final String zeroFormatted = TimeFormatter.formatDuration(0);
        tvCurrentTime.setText(zeroFormatted);
    }

    @Override
    public final void onSeek(final int position) {
        // Scrub start: pause if playing and switch to SCRUB seek mode before seeking.
        // onSeekFinished restores DEFAULT mode.
        final long seekPosition = (long) position;
        {
            final ExoPlayer exoPlayer = (ExoPlayer) this.getPlayer();
            if (exoPlayer.getPlayWhenReady()) {
                exoPlayer.setPlayWhenReady(false);
            }
            // CLOSEST_SYNC lets ExoPlayer stop on the nearest sync frame, which is cheaper than an
            // exact seek while the finger is still moving.
            exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC);
            exoPlayer.seekTo(seekPosition);
        }
    }

    @Override
    public final int getLayoutId() {
        // configureWindow runs as a side effect each time the layout id is requested.
        this.configureWindow();
        return com.obrinex.cropvideo.R.layout.activity_trim_video_new;
    }

    /**
     * Ends a drag: restores exact seeking with DEFAULT and sends the player back to trimStartMs in
     * trim mode (e.g. 12000), or to 0 otherwise, so playback restarts from the chosen range and
     * not from the scrub point.
     */
    @Override
    public final void onSeekFinished() {
        final Bundle analyticsEvent = new Bundle();
        FirebaseAnalytics firebaseTracker2 = AnalyticsHolder.firebaseAnalytics;
        if (firebaseTracker2 == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
        firebaseTracker2.logEvent("TrimScr_Slider_Clicked", analyticsEvent);
        final long seekPosition = TrimVideoHelper.isTrimMode(this) ? this.trimStartMs : 0L;
        {
            final ExoPlayer exoPlayer = (ExoPlayer) this.getPlayer();
            exoPlayer.setSeekParameters(SeekParameters.DEFAULT);
            exoPlayer.seekTo(seekPosition);
        }
    }

    public final TimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    /**
     * All player access in this class goes through this getter and the holder.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerHolder.getValue();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) interstitialAdHolder.getValue();
    }

    @Override
    public final void onSpeedChanged(final int position) {
        // Identical to onSeek, so each drag step repeats the pause check and the seek
        // mode.
        final long seekPosition = (long) position;
        {
            final ExoPlayer exoPlayer = (ExoPlayer) this.getPlayer();
            if (exoPlayer.getPlayWhenReady()) {
                exoPlayer.setPlayWhenReady(false);
            }
            exoPlayer.setSeekParameters(SeekParameters.CLOSEST_SYNC);
            exoPlayer.seekTo(seekPosition);
        }
    }

    @Override
    public final void onRotate(final int durationMs) {
        if (this.extraDuration == 0 && durationMs > 0) {
            this.extraDuration = durationMs;
        }

        this.videoDuration = durationMs;
        final TextView tvStartTimeEnd = ((ActivityTrimVideoNewBinding) this.getBinding()).tvEndTime;
        final TimeFormatter fileUtils = this.getTimeFormatter();
        fileUtils.getClass();
        final String totalFormatted = TimeFormatter.formatTime(durationMs);
        tvStartTimeEnd.setText(totalFormatted);
        String remainingStr;

        // In trim mode the label shows end minus start, e.g. 40000 - 10000 = 30000 ms; the long
        // result is cast back to int for formatting.
        if (TrimVideoHelper.isTrimMode(this)) {
            final TextView textView = ((ActivityTrimVideoNewBinding) this.getBinding()).tvRemainingTime;
            final TimeFormatter fileUtils2 = this.getTimeFormatter();
            final int remaining = (int) ((long) durationMs - this.trimStartMs);
            fileUtils2.getClass();
            final String remainingFormatted = TimeFormatter.formatDuration(remaining);
            String remainingText = " / ".concat(remainingFormatted);
            textView.setText(remainingText);
        } else {
            final TextView textView2 = ((ActivityTrimVideoNewBinding) this.getBinding()).tvRemainingTime;
            final TimeFormatter fileUtils3 = this.getTimeFormatter();
            final int playerDuration = (int) ((ExoPlayer) this.getPlayer()).getDuration();
            // Mirror of the non-trim branch in onProgress, using durationMs in place of
            // videoDuration.
            final int reverseRemaining = (int) (playerDuration - ((long) durationMs - this.trimStartMs));
            fileUtils3.getClass();
            final String formatted = TimeFormatter.formatDuration(reverseRemaining);
            remainingStr = " / ".concat(formatted);
            textView2.setText(remainingStr);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back is only handled when no fragment is on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            final Bundle analyticsEvent = new Bundle();
            FirebaseAnalytics firebaseTracker2 = AnalyticsHolder.firebaseAnalytics;
            if (firebaseTracker2 == null) {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            firebaseTracker2.logEvent("TrimScr_Back_Clicked", analyticsEvent);
            final Intent intent = this.getIntent();
            final String extraKey = "EXTRA_FROM_PREVIEW";
            // When opened from the preview screen, Back goes to the home screen instead of taking the
            // default back action.
            if (intent.getBooleanExtra(extraKey, false)) {
                this.openMainActivity();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // FFmpegKit.cancel() with no argument cancels every running FFmpegKit session in the
        // process, not only work started by this screen.
        FFmpegKit.cancel();
        final ExoPlayer exoPlayer = (ExoPlayer) this.getPlayer();
        // The player and both ads are released before super.onDestroy; the holders are read
        // through getValue here as everywhere else.
        exoPlayer.release();
        final LazyBannerHolder bannerHolder = this.bannerAdHolder;
        final MultiBannerAd bannerAd = (MultiBannerAd) bannerHolder.getValue();
        bannerAd.destroy();
        final MultiInterstitialAd interstitialAd = this.getInterstitialAd();
        interstitialAd.destroy();
        final FullScreenAdController handle = this.cleanupHandle;
        if (handle != null) {
            handle.destroyAd();
        }

        // Cleared after destroyAd so the activity keeps no reference to a destroyed controller.
        this.cleanupHandle = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses after the base onPause so the video never keeps playing once the screen leaves
        // the foreground.
        TrimVideoHelper.pausePlayback(this);
    }
}

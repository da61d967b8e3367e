/*
 * Plays a video, whose path comes from the launching intent, in a lazily created ExoPlayer, and
 * lets the user mark a start and end on a VideoSeekBar before opening RenderActivity. bindData
 * reads the intent extras and launches a coroutine for the path, and setupListeners must then wire
 * the ads, the player, the seek bar and the buttons. The seek bar reports back through the
 * CropScreenListener callbacks, which share seekPosition (start) and currentPosition (end) to keep
 * the "/length" label current. When the seek bar is hidden, the label is worked out from the full
 * media duration instead. onDestroy cancels FFmpegKit sessions and releases the player and ads.
 */
package com.obrinex.cropvideo.screen.convertmp3;

import android.view.View;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityAction;
import unnamed.ActivityLayoutUpdater;
import unnamed.LayoutCallback;
import unnamed.ActivityRunnable;
import unnamed.ActivityTrimVideoBinding;
import unnamed.AdListenerForActivity;
import unnamed.AnalyticsHolder;
import unnamed.Assertions;
import unnamed.BaseBindingActivity;
import unnamed.CropScreenListener;
import unnamed.ErrorThrower;
import unnamed.FullScreenAdController;
import unnamed.LazyBannerHolder;
import unnamed.LazyValueProvider;
import unnamed.MiscUtils;
import unnamed.MultiCallback;
import unnamed.MultiHandler;
import unnamed.ParcelWriter;
import unnamed.PlaybackStateListener;
import unnamed.PrefsUtil;
import unnamed.ResultContract;
import unnamed.SuspendTaskLambda;
import unnamed.TimeFormatter;

/**
 * Registered as the VideoSeekBar listener in setupListeners, so the seek bar's start, end and
 * scrub events arrive in the onProgress, onRotate, onSeek, onSpeedChanged and onSeekFinished
 * overrides.
 */
public final class ConvertToMp3Activity extends BaseBindingActivity implements CropScreenListener {
    public static final int stable;

    /**
     * Holds the banner until getValue is first called; setupListeners and onDestroy cast the value
     * to MultiBannerAd.
     */
    public final LazyBannerHolder bannerAd;

    public final LazyBannerHolder interstitialAd;
    /**
     * May stay null; onDestroy checks it before calling destroyAd and clears it afterwards.
     */
    public FullScreenAdController disposable;

    /**
     * Resolved through getPlayer, which casts the lazily built value to ExoPlayer, so the first
     * call creates the player.
     */
    public final LazyBannerHolder player;

    /**
     * Volatile so a write from one thread is seen by others; stopPlayback always sets it to false.
     */
    public volatile boolean isPlaying;
    /**
     * Worked out once in bindData from two preference flags, and read before each interstitial
     * load.
     */
    public boolean showInterstitialAfterRender;
    /** Set when the interstitial failed to load (the cross-promotion ad may stand in). */
    public boolean adLoadFailed;
    /**
     * End of the selected range in milliseconds, set by onRotate and used by onProgress to compute
     * the remaining length.
     */
    public int currentPosition;
    /**
     * Start of the selected range in milliseconds, set by onProgress and used as the seek target
     * when the seek bar is visible.
     */
    public long seekPosition;

    public float maxDuration;
    public float maxFileSize;

    public String videoPath;
    public int videoWidth;
    public int videoHeight;

    public final ParcelWriter renderLauncher;
    public final MultiHandler playbackCallback;
    /**
     * Interrupted and set to null by stopPlayback, so a later start has to create a new thread.
     */
    public Thread progressThread;
    public final TimeFormatter timeFormatter = new TimeFormatter();

    static {
        stable = 0;
    }

    /**
     * Each LazyValueProvider gets this activity and its own integer tag, and the holders delay
     * building their value until getValue is called, so no ad or player exists until first use.
     */
    public ConvertToMp3Activity() {
        LazyValueProvider interstitialProvider = new LazyValueProvider(this, 0);
        interstitialAd = new LazyBannerHolder(interstitialProvider);
        LazyValueProvider bannerProvider = new LazyValueProvider(this, 1);
        bannerAd = new LazyBannerHolder(bannerProvider);
        LazyValueProvider playerProvider = new LazyValueProvider(this, 2);
        player = new LazyBannerHolder(playerProvider);
        maxDuration = 30.0F;
        maxFileSize = 1E06F;
        ResultContract contract = new ResultContract(1);
        renderLauncher = registerForResult(new MultiCallback(6, this), contract);
        playbackCallback = new MultiHandler(this, 2);
    }

    /**
     * configureWindow runs as a side effect each time the layout id is asked for, before the
     * layout is inflated.
     */
    @Override
    public final int getLayoutId() {
        configureWindow();
        return R.layout.activity_trim_video;
    }



    /**
     * The view setup is posted with runOnUiThread rather than run inline.
     */
    @Override
    public final void initViews() {
        runOnUiThread(new ActivityRunnable(this, 1));
    }

    @Override
    public final void bindData() {
        Bundle payload = new Bundle();

        // A missing analytics instance throws instead of skipping the event; the throw null line
        // is never reached because throwUninitializedProperty throws first.
        FirebaseAnalytics instance = AnalyticsHolder.firebaseAnalytics;
        if (instance == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
        instance.logEvent("ExtractAudioScr_Show", payload);
        applyStatusBarStyleFrom(this);
        ConstraintLayout statusBarSpacer = ((ActivityTrimVideoBinding) getBinding()).statusBarSpacer;
        statusBarSpacer.getClass();
        marginTopViewHeightStatusBar(statusBarSpacer);

        Intent intent = getIntent();
        String pathExtra = intent.getStringExtra("EXTRA_VIDEO_PATH");

        // A missing extra becomes an empty string, so videoPath is never null after this line and
        // the emptiness check below can catch it.
        videoPath = pathExtra == null ? "" : pathExtra;

        // The stored flag is inverted: with both preferences at their default of true the result
        // is false, and it is true only when is_inter_after_render is false and
        // enable_inter_render is true.
        this.showInterstitialAfterRender = !PrefsUtil.getPrefs(this).getBoolean("is_inter_after_render", true);
        if (!PrefsUtil.getPrefs(this).getBoolean("enable_inter_render", true)) {
            this.showInterstitialAfterRender = false;
        }

        videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
        videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);

        // The rotation and duration extras are read, but their values are thrown away.
        getIntent().getIntExtra("EXTRA_VIDEO_ROTATION", -1);

        getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);

        String pathCheck = videoPath;
        // finish() only schedules the close, so the method keeps running after the error is
        // reported, and the launch below still happens because videoPath is an empty string here,
        // not null.
        if (pathCheck == null || pathCheck.length() == 0) {
            finish();
            launchInScope(getString(R.string.error));
        }

        String path = videoPath;
        if (path != null) {
            // Launched in the activity's lifecycle scope, so the coroutine is cancelled when the
            // activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, path, null, 2));
        }
    }

    @Override
    public final void setupObservers() {
        // Does its work only once per set pausedFlag, clearing the flag so that repeated calls
        // skip the interstitial reload and banner refresh.
        if (!pausedFlag) return;
        pausedFlag = false;

        // Purchasers never get an interstitial load, even when the preference flags allow it.
        if (showInterstitialAfterRender && !PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            getInterstitialAd().loadAd();
        }
        MiscUtils.updateBannerVisibility(this);
    }

    @Override
    public final void hideBannerContainer() {
        LinearLayoutCompat bannerContainer = ((ActivityTrimVideoBinding) getBinding()).bannerContainer;
        bannerContainer.getClass();
        Assertions.hide(bannerContainer);
    }

    /**
     * Each ad gets its unit ids and listener before any loadAd call, and the player gets its
     * listener before prepare, so no early event is missed.
     */
    @Override
    public final void setupListeners() {
        MultiAdConfig.INSTANCE.setSessionCountProvider(new LazyValueProvider(this, 4));

        LazyBannerHolder bannerHolder = bannerAd;

        MultiBannerAd initialAd = (MultiBannerAd) bannerHolder.getValue();
        initialAd.setUnitId(
                "YOUR_ADMOB_BANNER_UNIT_ID",
                "YOUR_MAX_BANNER_UNIT_ID",
                "YOUR_BANNER_UNIT_ID",
                ""
        );

        ActivityLayoutUpdater listener = new ActivityLayoutUpdater(this, 2);
        MultiBannerAd listeningAd = (MultiBannerAd) bannerHolder.getValue();
        listeningAd.setListener(listener);

        MultiInterstitialAd interstitialAd = getInterstitialAd();
        interstitialAd.setUnitId(
                "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",
                "",
                "",
                ""
        );

        AdListenerForActivity interstitialListener = new AdListenerForActivity(this, 2);
        MultiInterstitialAd interstitialWithListener = getInterstitialAd();
        interstitialWithListener.setListener(interstitialListener);

        if (showInterstitialAfterRender && !PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            getInterstitialAd().loadAd();
        }

        MiscUtils.updateBannerVisibility(this);

        File videoFile = new File(videoPath);

        String name = videoFile.getName();
        // String.replace removes every ".mp4" in the name, not only a suffix; for example
        // "clip.mp4" shows as "clip".
        if (!ErrorThrower.isEqual(name, "")) {
            TextView titleView = ((ActivityTrimVideoBinding) getBinding()).titleText;
            name.getClass();
            String replaced = name.replace(".mp4", "");
            titleView.setText(replaced);
        }

        ExoPlayer exoPlayer = getPlayer();
        PlaybackStateListener callback = new PlaybackStateListener(this, 0);
        exoPlayer.addListener(callback);

        ExoPlayer exoPlayer2 = getPlayer();
        ((ExoPlayer) exoPlayer2).setPlayWhenReady(false);

        // videoPath is a plain file path here, and Uri.parse turns it into a Uri with no scheme
        // for MediaItem.
        Uri uri = Uri.parse(videoPath);
        ExoPlayer exoPlayer3 = getPlayer();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        ((ExoPlayer) exoPlayer3).setMediaItem(mediaItem);

        ExoPlayer exoPlayer4 = getPlayer();
        ((ExoPlayer) exoPlayer4).prepare();

        ((ActivityTrimVideoBinding) getBinding()).playerView.setPlayer(getPlayer());

        String currentVideoPath = videoPath;
        if (currentVideoPath != null) {
            VideoSeekBar seekBar = ((ActivityTrimVideoBinding) getBinding()).videoSeekBar;
            seekBar.setVideoPath(currentVideoPath);
        }

        VideoSeekBar targetSeekBar = ((ActivityTrimVideoBinding) getBinding()).videoSeekBar;

        TimeBarView timeBar = ((ActivityTrimVideoBinding) getBinding()).timeBarView;
        timeBar.getClass();
        targetSeekBar.getClass();

        // Links the time bar view into the seek bar so the seek bar can drive it.
        targetSeekBar.timeBar = timeBar;

        VideoSeekBar playbackView = ((ActivityTrimVideoBinding) getBinding()).videoSeekBar;

        ViewTreeObserver observer = playbackView.getViewTreeObserver();
        LayoutCallback layoutListener = new LayoutCallback(6, playbackView);
        // The listener is handed the seek bar and fires on every global layout pass of its view
        // tree.
        observer.addOnGlobalLayoutListener(layoutListener);

        VideoSeekBar controlView = ((ActivityTrimVideoBinding) getBinding()).videoSeekBar;
        controlView.setListener(this);

        ConstraintLayout topBanner = ((ActivityTrimVideoBinding) getBinding()).topBanner;
        topBanner.getClass();
        Assertions.setOnClick(topBanner, new ActivityAction(this, 1));

        ImageView playButton = ((ActivityTrimVideoBinding) getBinding()).playButton;
        playButton.getClass();
        Assertions.setOnClick(playButton, new ActivityAction(this, 2));

        ImageView stopButton = ((ActivityTrimVideoBinding) getBinding()).stopButton;
        stopButton.getClass();
        Assertions.setOnClick(stopButton, new ActivityAction(this, 3));

        FrameLayout extractButton = ((ActivityTrimVideoBinding) getBinding()).extractButton;
        extractButton.getClass();
        Assertions.setOnClick(extractButton, new ActivityAction(this, 4));
    }

    /**
     * Shows the generic error toast and closes the screen.
     */
    @Override
    public final void onReady() {
        ConvertToMp3Activity activity = this;
        Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    /**
     * Called when the start handle moves. For example, with currentPosition 10000 and i 4000 and
     * the seek bar visible, the player seeks to 4000 and the label shows the format of 6000. With
     * the seek bar hidden and a 20000 ms duration, the player seeks to 0 and the label shows 20000
     * - 6000 = 14000.
     */
    @Override
    public final void onProgress(int i) {
        long seekValue = (long) i;
        seekPosition = seekValue;
        // Playback is stopped first so that the progress thread cannot overwrite the labels while
        // the start point changes.
        stopPlayback();
        TextView currentLabel = ((ActivityTrimVideoBinding) getBinding()).currentTimeText;
        TimeFormatter formatter = getTimeFormatter();
        String formatted = formatter.formatTime(0);
        currentLabel.setText(formatted);
        boolean isVisible = isVideoVisible();
        if (isVisible) {
            ExoPlayer player = getPlayer();
            ((ExoPlayer) player).seekTo(seekValue);
            TextView endLabel = ((ActivityTrimVideoBinding) getBinding()).durationText;
            TimeFormatter durationFormatter = getTimeFormatter();
            String duration = durationFormatter.formatTime(currentPosition - i);
            endLabel.setText("/".concat(duration));
        } else {
            ExoPlayer player = getPlayer();
            ((ExoPlayer) player).seekTo(0L);
            TextView endLabel = ((ActivityTrimVideoBinding) getBinding()).durationText;
            TimeFormatter durationFormatter = getTimeFormatter();
            long mediaDuration = ((ExoPlayer) getPlayer()).getDuration();
            int remaining = ((int) mediaDuration) - (currentPosition - i);
            String duration = durationFormatter.formatTime(remaining);
            endLabel.setText("/".concat(duration));
        }
        // Sets the current time text to the format of 0 again, the same value written above.
        TextView currentTimeLabel = ((ActivityTrimVideoBinding) getBinding()).currentTimeText;
        TimeFormatter timeFormatter = getTimeFormatter();
        String currentTime = timeFormatter.formatTime(0);
        currentTimeLabel.setText(currentTime);
    }

    /**
     * Pauses if needed and uses CLOSEST_SYNC so that fast scrubbing lands on keyframes, which is
     * cheaper than exact seeking. onSeekFinished later corrects the position with an exact seek.
     */
    @Override
    public final void onSeek(int i) {
        long seekTo = (long) i;
        ExoPlayer exoPlayer = getPlayer();
        ExoPlayer player = (ExoPlayer) exoPlayer;
        if (player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
        SeekParameters position = SeekParameters.CLOSEST_SYNC;
        player.setSeekParameters(position);
        player.seekTo(seekTo);
    }

    /**
     * Does the same as onSeek: the int is used as a seek position in milliseconds and is not
     * applied as a playback speed.
     */
    @Override
    public final void onSpeedChanged(int i) {
        long speed = (long) i;
        ExoPlayer exoPlayer = getPlayer();
        ExoPlayer player = (ExoPlayer) exoPlayer;
        if (player.getPlayWhenReady()) {
            player.setPlayWhenReady(false);
        }
        SeekParameters position = SeekParameters.CLOSEST_SYNC;
        player.setSeekParameters(position);
        player.seekTo(speed);
    }

    /**
     * Called when the end handle moves. For example, with i 9000, seekPosition 2000 and the seek
     * bar visible, the label shows 7000. With the seek bar hidden and a 20000 ms duration, it
     * shows 20000 - 7000 = 13000.
     */
    @Override
    public final void onRotate(int i) {
        currentPosition = i;
        boolean isVisible = isVideoVisible();
        if (!isVisible) {
            TextView label = ((ActivityTrimVideoBinding) getBinding()).durationText;
            TimeFormatter formatter = getTimeFormatter();
            ExoPlayer exoPlayer = getPlayer();
            long mediaDuration = ((ExoPlayer) exoPlayer).getDuration();
            int itemDuration = (int) mediaDuration;
            int remaining = (int) (itemDuration - (i - seekPosition));
            String duration = formatter.formatTime(remaining);
            label.setText("/".concat(duration));
        } else {
            TextView label = ((ActivityTrimVideoBinding) getBinding()).durationText;
            TimeFormatter formatter = getTimeFormatter();
            int total = (int) (i - seekPosition);
            String duration = formatter.formatTime(total);
            label.setText("/".concat(duration));
        }
    }

    /**
     * After scrubbing with keyframe seeks, this switches to EXACT and returns to the range start,
     * or to 0 when the seek bar is hidden, so the shown frame matches the selection.
     */
    @Override
    public final void onSeekFinished() {
        long seekPositionToUse = isVideoVisible() ? seekPosition : 0L;
        ExoPlayer mediaSource = getPlayer();
        SeekParameters position = SeekParameters.EXACT;
        ExoPlayer player = (ExoPlayer) mediaSource;
        player.setSeekParameters(position);
        player.seekTo(seekPositionToUse);
    }

    /**
     * Playback is stopped before leaving. The ActivityAction fills the intent before
     * startActivity, and the progress container is shown after the render screen is started.
     */
    public final void openRenderScreen() {
        stopPlayback();
        ActivityAction initializer = new ActivityAction(this, 0);
        Intent intent = new Intent(this, RenderActivity.class);

        initializer.invoke(intent);

        startActivity(intent, null);

        LinearLayout progressContainer = ((ActivityTrimVideoBinding) getBinding()).progressContainer;
        progressContainer.getClass();
        Assertions.show(progressContainer);
    }


    /**
     * Can be called repeatedly. It pauses the player, shows the stop button, hides the player
     * controls, and interrupts and drops any progress thread.
     */
    public final void stopPlayback() {
        isPlaying = false;
        ExoPlayer exoPlayer = getPlayer();
        ((ExoPlayer) exoPlayer).setPlayWhenReady(false);
        ImageView stopButton = ((ActivityTrimVideoBinding) getBinding()).stopButton;
        stopButton.setVisibility(View.VISIBLE);
        ((ActivityTrimVideoBinding) getBinding()).playerView.hideController();

        Thread progressThread = this.progressThread;
        if (progressThread != null) {
            progressThread.interrupt();
        }
        this.progressThread = null;
    }

    @Override
    public final void onBackPressed() {
        // While any fragment is on the back stack, the method returns without calling super, so
        // the back press has no effect here.
        int isInterstitialDismissed = getSupportFragmentManager().getBackStackEntryCount();
        if (isInterstitialDismissed != 0) {
            return;
        }

        Bundle bundle = new Bundle();
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        if (analytics == null) {
            ErrorThrower.throwUninitializedProperty("firebaseAnalytics");
            throw null;
        }
        analytics.logEvent("ExtractAudioScr_Back_Clicked", bundle);
        Intent previewIntent = getIntent();
        boolean fromPreview = previewIntent.getBooleanExtra("EXTRA_FROM_PREVIEW", false);

        // Screens opened from the preview go to the main activity instead of popping back to the
        // previous screen.
        if (fromPreview) {
            openMainActivity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {
        // FFmpegKit.cancel() with no arguments cancels every running FFmpeg session, not only
        // those started by this screen.
        FFmpegKit.cancel();

        ExoPlayer exoPlayer = getPlayer();
        ((ExoPlayer) exoPlayer).release();

        MultiInterstitialAd interstitialAd = getInterstitialAd();
        interstitialAd.destroy();

        LazyBannerHolder bannerAdHolder = this.bannerAd;
        MultiBannerAd bannerAd = (MultiBannerAd) bannerAdHolder.getValue();
        bannerAd.destroy();

        FullScreenAdController fullScreenAdController = this.disposable;
        if (fullScreenAdController != null) {
            fullScreenAdController.destroyAd();
        }

        this.disposable = null;
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops playback whenever the screen leaves the foreground, so the video and progress
        // thread don't keep running in the background.
        stopPlayback();
    }

    public final boolean isVideoVisible() {
        VideoSeekBar seekBar = ((ActivityTrimVideoBinding) getBinding()).videoSeekBar;
        seekBar.getClass();
        int visibility = seekBar.getVisibility();
        // A visibility of 0 is View.VISIBLE; INVISIBLE and GONE both return false, which moves
        // onProgress, onRotate and onSeekFinished onto their full-duration branches.
        boolean isVisible = visibility == 0;
        return isVisible;
    }

    public final TimeFormatter getTimeFormatter() {
        return timeFormatter;
    }

    public final ExoPlayer getPlayer() {
        LazyBannerHolder viewModel = this.player;
        ExoPlayer value = (ExoPlayer) viewModel.getValue();
        return value;
    }

    public final MultiInterstitialAd getInterstitialAd() {
        LazyBannerHolder holder = (LazyBannerHolder) this.interstitialAd;
        MultiInterstitialAd laterInit = (MultiInterstitialAd) holder.getValue();
        return laterInit;
    }
}

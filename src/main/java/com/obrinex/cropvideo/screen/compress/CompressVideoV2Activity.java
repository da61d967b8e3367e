/*
 * Plays the selected video in a looping ExoPlayer with custom controls and offers low and high
 * compression choices that lead to RenderActivity through openRender. bindData reads the path,
 * width, height and duration extras, which openRender forwards together with trimBitrate,
 * trimFramerate and the interstitial flag. Each custom control is looked up by id inside the
 * PlayerView and wired only when found. setupListeners configures and loads the banner and
 * interstitial, and setupObservers reloads them once after pausedFlag has been set. The player is
 * released in finish, onBackPressed and onDestroy, and onPause pauses it.
 */
package com.obrinex.cropvideo.screen.compress;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import unnamed.ActivityCompressVideoV2Binding;
import unnamed.AdHelper;
import unnamed.ActivityLayoutUpdater;
import unnamed.AnalyticsHolder;
import unnamed.AdFactory;
import unnamed.BannerSizeRunnable;
import unnamed.BaseBindingActivity;
import unnamed.ButtonClickHandler;
import unnamed.ErrorThrower;
import unnamed.FullScreenAdController;
import unnamed.LazyBannerHolder;
import unnamed.MultiCallback;
import unnamed.ParcelWriter;
import unnamed.PrefsUtil;
import unnamed.ResultContract;
import unnamed.Assertions;
import unnamed.AdListenerForActivity;
import unnamed.PlayerEventListener;
import unnamed.TimeBarListener;
import unnamed.UiEventHandler;
import unnamed.ViewActionHandler;

public final class CompressVideoV2Activity extends BaseBindingActivity<ActivityCompressVideoV2Binding> {
    public static final int DEFAULT_INT = 0;

    /**
     * Lazily created holder whose value is cast to MultiInterstitialAd where used; onDestroy
     * destroys it.
     */
    public final LazyBannerHolder interstitialAd;
    /**
     * Lazily created holder whose value is cast to MultiBannerAd where used.
     */
    public final LazyBannerHolder bannerAd;
    public final ParcelWriter renderResultLauncher;
    /**
     * May be null; onDestroy destroys it only when set and then clears the reference.
     */
    public FullScreenAdController adLoader;

    public ExoPlayer player;
    /**
     * Gates the interstitial load and is sent to RenderActivity as EXTRA_IS_CAN_SHOW_INTER.
     */
    public boolean hasInterShown;
    /** Set when the interstitial failed to load (the cross-promotion ad may stand in). */
    public boolean adLoadFailed;
    /**
     * Starts at 1,000,000, and trimFramerate starts at 30; openRender sends both as float extras.
     */
    public float trimBitrate = 1E06F;
    public float trimFramerate = 30.0F;
    public String videoPath;
    public int videoWidth;
    public int videoHeight;
    public int videoDuration;
    public boolean isMuted;

    public CompressVideoV2Activity() {
        interstitialAd = new LazyBannerHolder(new AdFactory(this, 1));
        bannerAd = new LazyBannerHolder(new AdFactory(this, 3));
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        renderResultLauncher = registerForActivityResult(new MultiCallback(4, this), new ResultContract(1));
    }

    @Override
    public final void initViews() {
        // Posts the view setup to the UI thread so it runs after the current message.
        runOnUiThread(new BannerSizeRunnable(this, 1));
    }

    @Override
    public final void bindData() {
        logStringEvent("CompressScr_Show", "UI_type", "ui_2");
        applyStatusBarStyleFrom(this);
        ConstraintLayout layoutToolbar = getBinding().layoutToolbar;
        layoutToolbar.getClass();
        marginTopViewHeightStatusBar(layoutToolbar);

        // With both preferences missing, the flag is !true, which is false; a false
        // "enable_inter_render" also forces it false.
        this.hasInterShown = !PrefsUtil.getPrefs(this).getBoolean("is_inter_after_render", true);
        if (!PrefsUtil.getPrefs(this).getBoolean("enable_inter_render", true)) {
            this.hasInterShown = false;
        }

        String stringExtra = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        this.videoPath = stringExtra;
        // Missing extras default to 720 by 1080 with a duration of 0, and openRender forwards
        // these values unchanged.
        this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
        this.videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
        this.videoDuration = getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
        getIntent().getLongExtra("EXTRA_VIDEO_SIZE_GOTO_COMPRESS", 0L);

        final ExoPlayer.Builder factory = new ExoPlayer.Builder(this);
        this.player = factory.build();

        ExoPlayer player = this.player;
        player.addListener(new PlayerEventListener(player, this, 0));
        // Mode 1 is Player.REPEAT_MODE_ONE, so the video loops. setPlayWhenReady(true) starts
        // playback once the player is prepared.
        player.setRepeatMode(1);
        player.setPlayWhenReady(true);

        String str = this.videoPath;
        // Without a path, no media item is set, but prepare still runs.
        if (str != null) {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(str)));
        }
        player.prepare();
        getBinding().playerView.setPlayer(player);
        getBinding().playerView.setUseController(true);

        PlayerView playerView = getBinding().playerView;
        playerView.getClass();
        // Applies the initial volume from isMuted, which starts false, so the volume begins at
        // 1.0.
        applyVolume(playerView);

        View rewButton = playerView.findViewById(R.id.exo_rew);
        View ffwdButton = playerView.findViewById(R.id.exo_ffwd);
        View progress = playerView.findViewById(R.id.exo_progress);

        // The progress view is used only when it is a DefaultTimeBar. Every control found below
        // may be null and gets a listener only when present.
        DefaultTimeBar timeBar = progress instanceof DefaultTimeBar ? (DefaultTimeBar) progress : null;
        ImageView playPauseButton = (ImageView) playerView.findViewById(R.id.btnPlayPauseCustom);
        ImageView volumeButton = (ImageView) playerView.findViewById(R.id.img_volume);
        View speedButton = playerView.findViewById(R.id.img_speed);

        // The initial icon reflects isPlaying at this moment: pause while playing, play otherwise.
        if (playPauseButton != null) {
            ExoPlayer currentPlayer = this.player;
            playPauseButton.setImageResource(
                    (currentPlayer != null && currentPlayer.isPlaying())
                            ? R.drawable.ic_exo_pause
                            : R.drawable.ic_exo_play
            );
        }

        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(new ButtonClickHandler(this, 0));
        }
        if (rewButton != null) {
            rewButton.setOnClickListener(new ButtonClickHandler(this, 1));
        }
        if (ffwdButton != null) {
            ffwdButton.setOnClickListener(new ButtonClickHandler(this, 2));
        }
        if (timeBar != null) {
            timeBar.addListener(new TimeBarListener(0));
        }
        if (volumeButton != null) {
            // The volume handler receives the PlayerView so it can reach the same controls.
            Assertions.setSafeClickListener(volumeButton, new UiEventHandler(this, 2, playerView));
        }
        if (speedButton != null) {
            Assertions.setSafeClickListener(speedButton, new ViewActionHandler(this, 1));
        }

        getBinding().btnBack.setOnClickListener(new ButtonClickHandler(this, 3));

        // The low and high compression layouts each get their own ViewActionHandler.
        ConstraintLayout layoutCompressLow = getBinding().layoutCompressLow;
        layoutCompressLow.getClass();
        Assertions.setSafeClickListener(layoutCompressLow, new ViewActionHandler(this, 2));

        ConstraintLayout layoutCompressHigh = getBinding().layoutCompressHigh;
        layoutCompressHigh.getClass();
        Assertions.setSafeClickListener(layoutCompressHigh, new ViewActionHandler(this, 0));
    }

    @Override
    public final void setupObservers() {
        if (pausedFlag) {
            pausedFlag = false;

            if (hasInterShown && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                ((MultiInterstitialAd) interstitialAd.getValue()).loadAd();
            }

            // Reloads the interstitial only while hasInterShown is true and no purchase is
            // recorded, and always reloads the banner.
            AdHelper.loadBannerV2(this);
        }
    }

    @Override
    public final void hideAds() {
        LinearLayoutCompat layoutBanner = getBinding().layoutBanner;
        layoutBanner.getClass();
        Assertions.hide(layoutBanner);
    }

    @Override
    public final void setupListeners() {
        // Sets the provider on the shared MultiAdConfig.INSTANCE before the unit ids are assigned.
        MultiAdConfig.INSTANCE.setSessionCountProvider(new AdFactory(this, 0));

        ((MultiBannerAd) bannerAd.getValue()).setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_BANNER_UNIT_ID_2", "YOUR_BANNER_UNIT_ID_3", "");
        ((MultiBannerAd) bannerAd.getValue()).setListener(new ActivityLayoutUpdater(this, 1));
        ((MultiInterstitialAd) interstitialAd.getValue()).setUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "", "", "");
        ((MultiInterstitialAd) interstitialAd.getValue()).setListener(new AdListenerForActivity(this, 1));

        if (hasInterShown && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            ((MultiInterstitialAd) interstitialAd.getValue()).loadAd();
        }

        AdHelper.loadBannerV2(this);

        ActivityCompressVideoV2Binding binding = getBinding();
        // The "saved" labels are fixed at 30% and 70% through the _s_saved format string and are
        // not computed from the video.
        binding.tvSavedLow.setText(getString(R.string._s_saved, "30%"));
        binding.tvSavedHigh.setText(getString(R.string._s_saved, "70%"));
    }

    @Override
    public final int getLayoutId() {
        configureWindow();
        return R.layout.activity_compress_video_v2;
    }

    /**
     * Does nothing without a player. The icon shows the opposite of the current state:
     * ic_volume_up while muted at volume 0, and ic_volume_off while playing at volume 1.
     */
    public final void applyVolume(PlayerView playerView) {
        final ImageView volumeButton = (ImageView) playerView.findViewById(R.id.img_volume);
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            if (this.isMuted) {
                exoPlayer.setVolume(0.0f);
                if (volumeButton != null) {
                    volumeButton.setImageResource(R.drawable.ic_volume_up);
                }
            } else {
                exoPlayer.setVolume(1.0f);
                if (volumeButton != null) {
                    volumeButton.setImageResource(R.drawable.ic_volume_off);
                }
            }
        }
    }

    @Override
    public final void finish() {
        // Releases the player before the activity closes.
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        super.finish();
    }

    /**
     * Passes the stored video properties, the trim values and the interstitial flag to
     * RenderActivity, with EXTRA_VALUE_EDIT set to 2, quality set to "standard" and the success
     * dialog not ignored.
     */
    public final void openRender() {
        Intent intent = new Intent(this, RenderActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", this.videoPath);
        intent.putExtra("EXTRA_VIDEO_WIDTH", this.videoWidth);
        intent.putExtra("EXTRA_VIDEO_HEIGHT", this.videoHeight);
        intent.putExtra("EXTRA_VIDEO_DURATION", this.videoDuration);
        intent.putExtra("EXTRA_VALUE_EDIT", 2);
        intent.putExtra("EXTRA_QUALITY", "standard");
        intent.putExtra("EXTRA_VIDEO_TRIM_BITRATE", this.trimBitrate);
        intent.putExtra("EXTRA_VIDEO_TRIM_FRAMERATE", this.trimFramerate);
        intent.putExtra("EXTRA_IS_IGNORE_DIALOG_SUCCESS", false);
        intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", this.hasInterShown);
        startActivity(intent);
    }

    /**
     * Pauses only when the player is actually playing; a stopped or null player is left as it is.
     */
    public final void pausePlayback() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null && exoPlayer.isPlaying()) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onBackPressed() {
        // Acts only when the fragment back stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
            // The player is released before leaving. If the analytics instance is missing, an
            // exception is thrown instead of navigating.
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("CompressScr_Back_Clicked", bundle);
                ExoPlayer exoPlayer = this.player;
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                // Screens opened from the preview go to the main screen; any other caller gets the
                // default back behavior.
                if (getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
                    openMainActivity();
                } else {
                    super.onBackPressed();
                }
            } else {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Releases the player, both ads and any full-screen ad controller. FFmpegKit.cancel then
        // stops any running FFmpeg sessions.
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        ((MultiInterstitialAd) interstitialAd.getValue()).destroy();
        ((MultiBannerAd) bannerAd.getValue()).destroy();
        FullScreenAdController adController = this.adLoader;
        if (adController != null) {
            adController.destroyAd();
        }
        this.adLoader = null;
        FFmpegKit.cancel();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the looping playback whenever the activity leaves the foreground.
        pausePlayback();
    }
}

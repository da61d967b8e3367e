/*
 * Runs a voice-changer preview screen where a video plays in ExoPlayer with its audio pitch
 * shifted by the chosen voice, then hands off to RenderActivity for saving. bindData reads the
 * intent extras, builds eight voice options with a pitch ratio each, binds them to a four-column
 * grid and prepares the player. setupListeners wires the banner and interstitial ads, the
 * adapter's selection callback and the play, back, seek and save controls. Every selection passes
 * through selectVoice, which shares pitchRatio and selectedVoiceIndex with the player and the pro
 * badge. onDestroy releases the player, pending handler work, the ads and any running FFmpegKit
 * sessions.
 */
package com.obrinex.cropvideo.screen.voice_changer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.widget.CustomGridLayout;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.Assertions;
import unnamed.SeekChangeListener;
import unnamed.VoiceChangeClickListener;
import unnamed.VoiceAdapter;
import unnamed.AnalyticsHolder;
import unnamed.FullScreenAdController;
import unnamed.ErrorThrower;
import unnamed.ResultContract;
import unnamed.BannerListener;
import unnamed.PrefsUtil;
import unnamed.AdListenerForActivity;
import unnamed.TaskRunnable2;
import unnamed.ParcelWriter;
import unnamed.TimeFormatter;
import unnamed.LaunchUtils;
import unnamed.VoiceOption;
import unnamed.CoroutineSuspendLambda;
import unnamed.ActivityValueProvider;
import unnamed.PreviewBinding;
import unnamed.RenderResultCallback;
import unnamed.BaseBindingActivity;
import unnamed.UiRunnable;
import unnamed.LazyBannerHolder;
import unnamed.VoiceChangeCallback;

public final class VoiceChangeActivity extends BaseBindingActivity {
    public static final int DEFAULT_VOICE_INDEX = 0;
    public String videoPath;
    /**
     * Video length in milliseconds from the intent (0 if absent); it is both the seek bar's
     * maximum and, divided by 1000, the total time label.
     */
    public int videoDurationMs;
    public int videoWidth;
    public int videoHeight;
    public ExoPlayer player;
    public final ArrayList voiceOptions = new ArrayList();
    /**
     * Index into voiceOptions; 0 is the normal voice, and any other index counts as a pro voice
     * for the badge.
     */
    public int selectedVoiceIndex;
    public VoiceAdapter voiceAdapter;
    public boolean isAudioReady;
    public boolean isTrackingSeek;
    public final LazyBannerHolder interstitialAd = new LazyBannerHolder(new ActivityValueProvider(this, 0));
    public final LazyBannerHolder bannerAd = new LazyBannerHolder(new ActivityValueProvider(this, 1));
    public boolean showInterAd;
    /** Set when the interstitial failed to load (the cross-promotion ad may stand in). */
    public boolean adLoadFailed;
    /**
     * Pitch applied to playback while speed stays 1.0; it always holds the pitch of the last
     * selected option.
     */
    public float pitchRatio = 1.0f;
    public boolean isRenderPending;
    public FullScreenAdController disposable;
    /**
     * Replaced in bindData after its earlier callbacks are cleared, and cleared again in
     * onDestroy.
     */
    public Handler postHandler;
    public boolean isProVoiceChanger = true;
    public int sampleRate = 44100;
    public float sizeLimit = 1000000.0f;
    public float frameRate = 30.0f;
    public final ParcelWriter resultLauncher = registerResultLauncher(new RenderResultCallback(this), new ResultContract(1));

    @Override
    public int getLayoutId() {
        // Window setup runs before the layout id is returned, so it applies before the content
        // view is inflated.
        configureWindow();
        return R.layout.activity_voice_changer;
    }

    @Override
    public void initViews() {
        runOnUiThread(new UiRunnable(0, this));
    }

    @Override
    public void bindData() {
        Bundle params = new Bundle();
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        // The startup initializer stores this instance; if it has not run, the screen fails at
        // once instead of logging nothing.
        if (analytics == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        } else {
            analytics.logEvent("VoiceChangerScr_Show", params);
            applyStatusBarStyleFrom(this);
            ConstraintLayout timeLine = ((PreviewBinding) getBinding()).layoutTitle;
            marginTopViewHeightStatusBar(timeLine);
            this.isProVoiceChanger = getViewModel().getPreferences().getBoolean("is_pro_voice_changer", false);
            // Starts true only when is_inter_after_render is false; with both preferences at their
            // default true the result is false.
            this.showInterAd = !PrefsUtil.getPrefs(this).getBoolean("is_inter_after_render", true);
            String pathExtra = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
            // A missing path becomes "", so getVideoPath cannot throw after this point.
            this.videoPath = pathExtra == null ? "" : pathExtra;
            this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
            this.videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
            this.getIntent().getIntExtra("EXTRA_VIDEO_ROTATION", -1);
            this.videoDurationMs = getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
            // A disabled enable_inter_render overrides the previous value, so the interstitial is
            // loaded only when both preferences allow it.
            if (!PrefsUtil.getPrefs(this).getBoolean("enable_inter_render", true)) {
                this.showInterAd = false;
            }

            if (this.getVideoPath().equals("")) {
                // finish only schedules the close; the rest of the method still runs with the
                // empty path.
                this.finish();
                this.launchInScope(this.getString(R.string.error));
            }

            BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(this),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new CoroutineSuspendLambda(this, null, 23)
            );
            this.getIntent().getStringExtra("PATH_EXTRACT_MUSIC");
            String label = getString(R.string.normal);
            label.getClass();
            // Each option carries a pitch ratio where 1.0 is unchanged, values below 1 lower the
            // voice and 2.0 for chipmunk raises it one octave.
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_man, 1.0f, false));
            label = getString(R.string.baby);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_baby, 1.45f, true));
            // Set between adds, so the screen opens on the second option, the baby voice at pitch
            // 1.45; being non-zero, it counts as a pro voice.
            this.selectedVoiceIndex = 1;
            label = getString(R.string.man);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_man, 0.72f, false));
            label = getString(R.string.old_man);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_old_man, 0.84f, false));
            label = getString(R.string.girl);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_girl, 1.3f, false));
            label = getString(R.string.monster);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_monster, 0.6f, false));
            label = getString(R.string.funny);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_funny, 1.6f, false));
            label = getString(R.string.chipmunk);
            label.getClass();
            this.voiceOptions.add(new VoiceOption(label, R.drawable.ic_voice_chip_munk, 2.0f, false));
            int selectedIndex = this.selectedVoiceIndex;
            ArrayList options = this.voiceOptions;
            options.getClass();
            VoiceAdapter adapter = new VoiceAdapter(this, options);
            adapter.owner = this;
            // The adapter highlights the same index that selectVoice applies below, keeping grid
            // and audio in step.
            adapter.selectedPosition = selectedIndex;
            this.voiceAdapter = adapter;
            // Four columns lay the eight options out in two rows.
            CustomGridLayout layoutManager = new CustomGridLayout(this, 4);
            ((PreviewBinding) this.getBinding()).rcvListVoice.setLayoutManager(layoutManager);
            ((PreviewBinding) this.getBinding()).rcvListVoice.setAdapter(this.voiceAdapter);
            ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
            this.player = playerBuilder.build();
            MediaItem mediaEntry = MediaItem.fromUri(Uri.parse(this.getVideoPath()));
            ExoPlayer currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.setMediaItem(mediaEntry);
            }

            currentPlayer = this.player;
            if (currentPlayer != null) {
                // 0 is Player.REPEAT_MODE_OFF, so the preview stops at the end instead of looping.
                currentPlayer.setRepeatMode(0);
            }

            // Speed stays 1.0 so the video timeline and duration are unchanged; only the audio
            // pitch moves.
            PlaybackParameters speedEvent = new PlaybackParameters(1.0f, this.pitchRatio);
            currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.setPlaybackParameters(speedEvent);
            }

            currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.setPlayWhenReady(true);
            }

            ((PreviewBinding) this.getBinding()).icPlay.setImageResource(R.drawable.ic_pause_music);
            // Earlier callbacks are cleared first so that any work left queued on a previous
            // handler does not keep running alongside the new one.
            Handler handler = this.postHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages((Object) null);
            }

            // The no-argument Handler binds to the calling thread's Looper.
            this.postHandler = new Handler();
            handler = this.postHandler;
            if (handler != null) {
                handler.post(new TaskRunnable2(26, this));
            }

            // Applies the initial voice before prepare; because playWhenReady is already true,
            // playback starts with that pitch once preparation finishes.
            this.selectVoice(this.selectedVoiceIndex);
            currentPlayer = this.player;
            if (currentPlayer != null) {
                currentPlayer.prepare();
            }

            ((PreviewBinding) this.getBinding()).playerView.setPlayer(this.player);
            // The path is wrapped in quotes so spaces in it stay inside one ffmpeg argument.
            String stringPlus = "-i \"" + this.getVideoPath() + "\"";
            // ffmpeg's probe of the source ("-i path"); its log gives the audio sample rate
            // (VoiceChangeCallback), in FrameLoadAction's body 22.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new unnamed.FrameLoadAction(stringPlus, this, null, 22));
            View proBadge = ((PreviewBinding) this.getBinding()).imgPro;
            proBadge.getClass();
            // The pro badge shows only for a non-normal voice when the feature is locked and not purchased
            byte visibility = 8;
            // 8 is View.GONE and 0 View.VISIBLE; for example, locked and unpurchased with index 1
            // selected, the badge becomes visible.
            if (this.isProVoiceChanger) {
                if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED") && this.selectedVoiceIndex != 0) {
                    visibility = 0;
                }
            }

            proBadge.setVisibility(visibility);
        }
    }

    @Override
    public void setupObservers() {
        // The body runs once per raised pausedFlag because the flag is cleared first; it then
        // reloads ads under the same conditions as setupListeners.
        if (this.pausedFlag) {
            this.pausedFlag = false;
            LaunchUtils.refreshAds(this);
            if (this.showInterAd) {
                if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                    this.getInterstitialAd().loadAd();
                }
            }

        }
    }

    @Override
    public void hideAdsLayout() {
        LinearLayoutCompat layoutAds = ((PreviewBinding) this.getBinding()).layoutAds;
        layoutAds.getClass();
        // Hides the whole ad container; the getClass call before it throws NullPointerException if
        // the binding lacks the view.
        Assertions.hide(layoutAds);
    }

    @Override
    public void setupListeners() {
        ((PreviewBinding) this.getBinding()).progressVidTime.setMax(this.videoDurationMs);
        ((PreviewBinding) this.getBinding()).progressVidTime.setProgress(0.0f);
        ((PreviewBinding) this.getBinding()).txtTimeCurrent.setText("00:00");
        ((PreviewBinding) this.getBinding()).txtTotalTime.setText(TimeFormatter.formatSeconds(this.videoDurationMs / 1000L));
        MultiAdConfig adConfig = MultiAdConfig.INSTANCE;
        adConfig.setSessionCountProvider(new ActivityValueProvider(this, 3));
        ((MultiBannerAd) this.bannerAd.getValue()).setUnitId("BANNER_UNIT_ID_1", "BANNER_UNIT_ID_2", "BANNER_UNIT_ID_3", "");
        ((MultiBannerAd) this.bannerAd.getValue()).setListener(new BannerListener(this, 13));
        // Only the first interstitial slot gets a unit id; the other three are left empty.
        this.getInterstitialAd().setUnitId("INTERSTITIAL_UNIT_ID", "", "", "");
        this.getInterstitialAd().setListener(new AdListenerForActivity(this, 12));
        if (this.showInterAd) {
            if (!PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                // Skipped for purchasers, so a paying user never triggers an interstitial load
                // here.
                this.getInterstitialAd().loadAd();
            }
        }

        LaunchUtils.refreshAds(this);
        VoiceAdapter adapter = this.voiceAdapter;
        // The adapter exists only after bindData, so without it no selection callback is attached.
        if (adapter != null) {
            adapter.onItemSelected = new VoiceChangeCallback(this, 0);
        }

        ((PreviewBinding) this.getBinding()).icPlay.setOnClickListener(new VoiceChangeClickListener(this, 0));
        ((PreviewBinding) this.getBinding()).imgBack.setOnClickListener(new VoiceChangeClickListener(this, 1));
        ((PreviewBinding) this.getBinding()).progressVidTime.setOnSeekChangeListener(new SeekChangeListener(19, this));
        ((PreviewBinding) this.getBinding()).layoutSave.setOnClickListener(new VoiceChangeClickListener(this, 2));
    }

    /**
     * Stops playback and opens RenderActivity with extras filled by VoiceChangeCallback; with no
     * player nothing is launched, but the loading overlay is still removed.
     */
    public final void moveToRender() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
            this.pausePlayback();
            Log.d("dev_log", "moveToRender: dura = " + this.videoDurationMs);
            VoiceChangeCallback intentFiller = new VoiceChangeCallback(this, 1);
            Intent intent = new Intent(this, RenderActivity.class);
            // The intent is filled before startActivity, so every extra RenderActivity reads is
            // already present when it starts.
            intentFiller.invoke(intent);
            this.startActivity(intent, (Bundle) null);
        }

        RelativeLayout layoutLoading = ((PreviewBinding) this.getBinding()).layoutLoading;
        layoutLoading.getClass();
        Assertions.gone(layoutLoading);
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAd.getValue();
    }

    /**
     * Throws through ErrorThrower while the path is unset, which can happen only before bindData
     * runs.
     */
    public final String getVideoPath() {
        String path = this.videoPath;
        if (path != null) {
            return path;
        } else {
            ErrorThrower.throwUninitialized("videoPath");
            throw null;
        }
    }

    /**
     * voiceIndex must lie within 0 to 7, otherwise ArrayList.get throws IndexOutOfBoundsException;
     * for example, index 5 sets pitch 0.6.
     */
    public final void selectVoice(int voiceIndex) {
        this.selectedVoiceIndex = voiceIndex;
        View proBadge = ((PreviewBinding) this.getBinding()).imgPro;
        byte value;
        value = 8;
        proBadge.getClass();
        if (this.isProVoiceChanger && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            if (this.selectedVoiceIndex != 0) {
                value = 0;
            }
        }
        proBadge.setVisibility(value);
        this.pitchRatio = ((VoiceOption) this.voiceOptions.get(voiceIndex)).pitch;
        ExoPlayer player = this.player;
        if (player != null) {
            // Playback is stopped, given the new parameters and resumed, so picking a voice while
            // paused also starts playback, and the pause icon below reflects that.
            player.setPlayWhenReady(false);
        }

        PlaybackParameters speedEvent = new PlaybackParameters(1.0f, this.pitchRatio);
        ExoPlayer player2 = this.player;
        if (player2 != null) {
            player2.setPlaybackParameters(speedEvent);
        }

        ExoPlayer player3 = this.player;
        if (player3 != null) {
            player3.setPlayWhenReady(true);
        }

        ((PreviewBinding) this.getBinding()).icPlay.setImageResource(R.drawable.ic_pause_music);
    }

    /**
     * Keeps the current position; only playWhenReady and the icon change, so resuming continues
     * from the same point.
     */
    public final void pausePlayback() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
        }

        ((PreviewBinding) this.getBinding()).icPlay.setImageResource(R.drawable.ic_play_music);
    }

    @Override
    public void onBackPressed() {
        // The press is handled here only when no fragment is on the back stack.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            Bundle params = new Bundle();
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics != null) {
                analytics.logEvent("VoiceChangerScr_Back_Clicked", params);
                // Launched from the preview, back returns to the main activity instead of the
                // previous one.
                if (this.getIntent().getBooleanExtra("EXTRA_FROM_PREVIEW", false)) {
                    this.openMainActivity();
                    return;
                }
                super.onBackPressed();
            } else {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
        }
    }

    @Override
    public void onDestroy() {
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            // The player is released before the handler and ads are torn down, freeing its
            // decoders first.
            currentPlayer.release();
        }

        Handler handler = this.postHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages((Object) null);
        }

        this.getInterstitialAd().destroy();
        ((MultiBannerAd) this.bannerAd.getValue()).destroy();
        FullScreenAdController adController = this.disposable;
        if (adController != null) {
            adController.destroyAd();
        }

        this.disposable = null;
        // Stops any running ffmpeg session, such as the source probe, after the screen is gone.
        FFmpegKit.cancel();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing here stops the preview audio while the screen is hidden; the position is kept.
        this.pausePlayback();
        super.onPause();
    }
}

/*
 * Runs the video enhance screen: it plays the picked video in an ExoPlayer drawn through a GL
 * view, lets the user pick a filter preset, tune adjustment sliders and an HSL table, and then
 * hands the resulting settings to the render screen. The committed settings live in adjustState,
 * while a slider or HSL edit in progress stays in the seek bar or in hslBackup until
 * applyCustomAdjust writes it in. The reset, back-to-preset and apply paths call pushUndoState
 * before they replace adjustState, which keeps undoStack and redoStack in step with it.
 * clampToPreset folds the preset's scaled offsets into a state, and refreshAdjustmentViews,
 * hasEdits and startRender all read the state through it. setupListeners reads videoPath and the
 * size fields that bindData fills from the intent, so it depends on bindData having run first.
 */
package com.obrinex.cropvideo.screen.enhance;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.opengl.GLVideoView;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;

import java.util.Arrays;
import java.util.Iterator;

import androidx.media3.common.MediaItem;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.collections.ArrayDeque;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ranges.RangesKt;

import unnamed.ActivityUtils;
import unnamed.AdListenerForActivity;
import unnamed.BannerListener;
import unnamed.BaseBindingActivity;
import unnamed.ButtonClickListener;
import unnamed.Checks;
import unnamed.ClickAction;
import unnamed.ConfigSupplier;
import unnamed.EnhanceRunnable;
import unnamed.EnhanceSliderListener;
import unnamed.EnhanceState;
import unnamed.EnhanceVideoBinding;
import unnamed.FilterPreset;
import unnamed.FullScreenAdController;
import unnamed.ImageTouchListener;
import unnamed.IntentUtils;
import unnamed.LazyBannerHolder;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerUtils;
import unnamed.ListFactory;
import unnamed.MultiCallback;
import unnamed.OfferConfigCache;
import unnamed.ParcelWriter;
import unnamed.PlayerStateListener;
import unnamed.PresetAdapter;
import unnamed.PresetCallback;
import unnamed.PrefsUtil;
import unnamed.ResultContract;
import unnamed.SeekBarListener;
import unnamed.SlotClickListener;
import unnamed.StateObserver;
import unnamed.SuspendTaskLambda;
import unnamed.PlayerSurfaceListener;
import unnamed.TaskRunnable2;
import unnamed.UiEventHandler;
import unnamed.Assertions;
import unnamed.ViewUtils;
import unnamed.ViewModelInitializer;

/**
 * Overrides the BaseBindingActivity hooks getLayoutId, bindData, initViews, setupListeners,
 * resumeAction and showAdContainer. Every view is reached through getBinding() cast to
 * EnhanceVideoBinding.
 */
public final class EnhanceVideoActivity extends BaseBindingActivity {
    /**
     * Value the constructor writes into every slot of hslBackup.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Taken from EXTRA_VIDEO_PATH, with an empty string when the extra is absent. It feeds the
     * player's media item and is also passed to PresetAdapter.
     */
    public String videoPath;
    /**
     * Source dimensions from the intent, 720 by 1080 when absent. In setupListeners they override
     * the player-reported size whenever both are positive.
     */
    public int videoWidth;
    /**
     * Defaults to -1 when the extra is absent; setupListeners turns any value of 0 or below into 0
     * before handing it to the renderer.
     */
    public int videoRotation;
    public int videoHeight;
    /**
     * Read from EXTRA_VIDEO_DURATION, defaulting to 0.
     */
    public int videoDuration;
    public FullScreenAdController fullScreenAd;
    public boolean adLoadFailed;
    /**
     * Set in bindData from two preferences. When true and the user has not purchased,
     * setupListeners and resumeAction load the interstitial.
     */
    public boolean shouldShowInterstitial;
    public int clickCount;
    public boolean hasPendingChanges;
    /**
     * Reset to 0 each time the HSL editor opens.
     */
    public int hslTabIndex;
    public PresetAdapter presetAdapter;
    /**
     * Posted to the handler in setupListeners and removed again in onDestroy, so it cannot run
     * after the activity is gone.
     */
    public TaskRunnable2 uiTask;
    public Vibrator vibrator;
    /**
     * Read once in setupListeners to choose the player volume and the volume icon.
     */
    public boolean isMuted;
    /**
     * Removed from the handler in onDestroy when it has been set.
     */
    public EnhanceRunnable delayedTask;

    /**
     * Built on first access. SYNCHRONIZED mode means only one view model instance is created even
     * if two threads race for it.
     */
    public final kotlin.Lazy lazyViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(3, this));
    /**
     * getInterstitialAd casts this holder's value to MultiInterstitialAd.
     */
    public final LazyBannerHolder interstitialAdLazy = new LazyBannerHolder(new ClickAction(this, 0));
    /**
     * Its value is cast to MultiBannerAd; setupListeners configures it and onDestroy destroys it.
     */
    public final LazyBannerHolder bannerAdLazy = new LazyBannerHolder(new ClickAction(this, 3));
    /**
     * getPlayer casts this holder's value to ExoPlayer, and every player call in the activity goes
     * through that getter.
     */
    public final LazyBannerHolder playerLazy = new LazyBannerHolder(new ClickAction(this, 4));
    public float speedFactor = 30.0f;
    public float scaleFactor = 1000000.0f;
    /**
     * Created as a field, so it exists before any lifecycle hook runs. openBlockFilterPaywall
     * launches it, and MultiCallback receives the result.
     */
    public final ParcelWriter paywallLauncher = registerForResult(new MultiCallback(16, this), new ResultContract(1));
    /**
     * Starting state with every adjustment at zero and no preset key or HSL array given here; the
     * final mask is passed to the constructor as it stands.
     */
    public EnhanceState adjustState = new EnhanceState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null, null, 0, 524287);
    /**
     * Names the adjustment the single edit slider is bound to, for example ENHANCE_BRIGHTNESS or
     * ENHANCE_PRESET_INTENSITY. It is ENHANCE_HSL while the HSL editor is open and empty before
     * any choice is made.
     */
    public String selectedAdjustKey = "";
    /**
     * Working copy of the HSL values while the HSL editor is open. openCustomAdjust fills it from
     * adjustState; applyCustomAdjust and startRender copy it back.
     */
    public float[] hslBackup = new float[24];
    /**
     * Holds copies of earlier committed states; a non-empty stack enables the undo button in
     * refreshAdjustmentViews.
     */
    public final ArrayDeque<EnhanceState> undoStack = new ArrayDeque<>();
    /**
     * pushUndoState empties this stack on every new change. A non-empty stack enables the redo
     * button.
     */
    public final ArrayDeque<EnhanceState> redoStack = new ArrayDeque<>();
    /**
     * Source of the Handler returned by getHandler. uiTask and delayedTask are posted to it and
     * removed from it.
     */
    public final LazyBannerHolder handlerHolder = new LazyBannerHolder(new ConfigSupplier(10));
    /** The "save the open changes?" dialog. */
    public final LazyBannerHolder confirmDialog = new LazyBannerHolder(new ClickAction(this, 8));

    /** Busy while the loading layout is up; Save waits until then. */
    public final boolean isBusy() {
        return ((EnhanceVideoBinding) getBinding()).loadingLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Passes the please-wait text to launchInScope.
     */
    public final void showBusyMessage() {
        launchInScope(getString(R.string.please_wait));
    }

    /** Reset: every adjustment and the HSL table back to 0, keeping the preset (undoable). */
    public final void onResetButtonClick() {
        // Pushed first so that undo brings back the values from before the reset.
        pushUndoState();
        // All fifteen adjustments are zero and the HSL argument is null, but presetKey and
        // intensity are carried over, so the chosen filter survives the reset.
        EnhanceState reset = new EnhanceState(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, null,
                this.adjustState.presetKey, this.adjustState.intensity, 0);
        // Copied so that refreshAdjustmentViews keeps showing the same panel, custom or preset,
        // after the reset.
        reset.isCustom = this.adjustState.isCustom;
        this.adjustState = reset;
        refreshAdjustmentViews();
    }

    /**
     * Fills the 24-entry HSL working copy with DEFAULT_VALUE so it starts out all zero.
     */
    public EnhanceVideoActivity() {
        int i = DEFAULT_VALUE;
        for (int i2 = 0; i2 < 24; i2++) {
            this.hslBackup[i2] = i;
        }
    }

    /**
     * Applies the selected preset's offsets, scaled by the preset intensity, on top of the given state.
     */
    public static EnhanceState clampToPreset(EnhanceState state) {
        // Returns a new state whose fields are the user's values plus the preset's offsets. The
        // input itself is left unchanged, which lets callers pass a state that is still being
        // edited.
        String presetKey = state.presetKey;
        // The "original" and "custom" keys carry no offsets, so they skip to the plain copy at the
        // end.
        if (!Checks.areEqual(presetKey, "original") && !Checks.areEqual(presetKey, "custom")) {
            FilterPreset preset = null;
            // Linear search through FilterPreset.PRESETS; the first preset whose id matches the
            // key wins.
            Iterator iterator = ((Iterable) FilterPreset.PRESETS).iterator();
            while (iterator.hasNext()) {
                FilterPreset candidate = (FilterPreset) iterator.next();
                if (candidate.id.equals(presetKey)) {
                    preset = candidate;
                    break;
                }
            }
            // An unknown key returns the argument object itself rather than a copy, so a caller
            // then holds the very same state.
            if (preset == null) {
                return state;
            }
            EnhanceState offset = preset.adjustments;
            // The preset's offsets are tuned for an intensity of 70. For example, an intensity of
            // 35 gives a scale of 0.5, so a preset brightness offset of 20 becomes round(10) = 10.
            // Added to a user brightness of 5, that yields 15.
            float scale = state.intensity / 70.0F;
            // The tonal adjustments from brightness to vibrance are clamped to -100..100. For
            // example, an offset of 60 at intensity 140 gives 120; plus a user value of 30 that is
            // 150, which is stored as 100.
            int brightness = RangesKt.coerceIn(Math.round(offset.brightness * scale) + state.brightness, -100, 100);
            int contrast = RangesKt.coerceIn(Math.round(offset.contrast * scale) + state.contrast, -100, 100);
            int saturation = RangesKt.coerceIn(Math.round(offset.saturation * scale) + state.saturation, -100, 100);
            int temperature = RangesKt.coerceIn(Math.round(offset.temperature * scale) + state.temperature, -100, 100);
            int tint = RangesKt.coerceIn(Math.round(offset.tint * scale) + state.tint, -100, 100);
            int gamma = RangesKt.coerceIn(Math.round(offset.gamma * scale) + state.gamma, -100, 100);
            int shadows = RangesKt.coerceIn(Math.round(offset.shadows * scale) + state.shadows, -100, 100);
            int highlights = RangesKt.coerceIn(Math.round(offset.highlights * scale) + state.highlights, -100, 100);
            int exposure = RangesKt.coerceIn(Math.round(offset.exposure * scale) + state.exposure, -100, 100);
            int fade = RangesKt.coerceIn(Math.round(offset.fade * scale) + state.fade, -100, 100);
            int vibrance = RangesKt.coerceIn(Math.round(offset.vibrance * scale) + state.vibrance, -100, 100);
            // Blur, grain, sharpen and vignette are clamped to 0..100 instead, so a negative sum
            // becomes 0.
            int blur = RangesKt.coerceIn(Math.round(offset.blur * scale) + state.blur, 0, 100);
            int grain = RangesKt.coerceIn(Math.round(offset.grain * scale) + state.grain, 0, 100);
            int sharpen = RangesKt.coerceIn(Math.round(offset.sharpen * scale) + state.sharpen, 0, 100);
            int vignette = RangesKt.coerceIn(Math.round(offset.vignette * scale) + state.vignette, 0, 100);
            // The HSL array is cloned, so later edits to the result cannot alter the caller's
            // array. The preset's HSL values are not added.
            float[] hslValues = state.hslValues.clone();
            // The trailing mask value is passed to the constructor unchanged, in both return
            // paths.
            return new EnhanceState(brightness, contrast, saturation, temperature, tint, gamma, shadows, highlights,
                    exposure, fade, vibrance, blur, grain, sharpen, vignette, hslValues, state.presetKey,
                    state.intensity, 262144);
        }
        // With "original" or "custom" selected, the result is a field-for-field copy with its own
        // HSL array.
        float[] hslValues = state.hslValues.clone();
        return new EnhanceState(state.brightness, state.contrast, state.saturation, state.temperature, state.tint,
                state.gamma, state.shadows, state.highlights, state.exposure, state.fade, state.vibrance, state.blur,
                state.grain, state.sharpen, state.vignette, hslValues, state.presetKey, state.intensity, 262144);
    }

    /**
     * Calls configureWindow as a side effect before returning the layout resource.
     */
    @Override
    public final int getLayoutId() {
        configureWindow();
        return R.layout.activity_enhance_video;
    }

    /**
     * Reads the launch extras and preferences into the fields, then starts the load task for the
     * video path.
     */
    @Override
    public final void bindData() {
        applyStatusBarStyleFrom(this);
        marginTopViewHeightStatusBar(((EnhanceVideoBinding) getBinding()).toolBar);
        // A missing path becomes an empty string so the length check below can catch it.
        String stringExtra = getIntent().getStringExtra("EXTRA_VIDEO_PATH");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.videoPath = stringExtra;
        // Ends up true only when is_inter_after_render is false and enable_inter_render is true.
        // With both at their default of true the result is false, because the first preference
        // alone negates it.
        this.shouldShowInterstitial = !PrefsUtil.prefs(this).getBoolean("is_inter_after_render", true);
        if (!PrefsUtil.prefs(this).getBoolean("enable_inter_render", true)) {
            this.shouldShowInterstitial = false;
        }
        this.videoWidth = getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
        this.videoHeight = getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
        this.videoRotation = getIntent().getIntExtra("EXTRA_VIDEO_ROTATION", -1);
        this.videoDuration = getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
        logEvent("EnhanceScr_Show");
        String str = this.videoPath;
        // An empty path closes the screen and shows the error text. The null check below still
        // lets the task launch with the empty string.
        if (str == null || str.length() == 0) {
            finish();
            launchInScope(getString(R.string.error));
        }
        String str2 = this.videoPath;
        // Runs on lifecycleScope, so the coroutine is cancelled when the activity's lifecycle is
        // destroyed.
        if (str2 != null) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, str2, null, 7));
        }
    }

    /**
     * Acts only once after each pause, as signalled by pausedFlag, and clears the flag first. It
     * then reloads the interstitial under the same rule as setupListeners.
     */
    @Override
    public final void resumeAction() {
        if (pausedFlag) {
            pausedFlag = false;
            if (shouldShowInterstitial && !PrefsUtil.hasFlag(this, "PREFS_PURCHASED")) {
                getInterstitialAd().loadAd();
            }
            IntentUtils.refreshRedirect(this);
        }
    }

    @Override
    public final void initViews() {
        // Hands the EnhanceRunnable to runOnUiThread, which runs it on the main thread.
        runOnUiThread(new EnhanceRunnable(this, 0));
    }

    @Override
    public final void showAdContainer() {
        Assertions.show(((EnhanceVideoBinding) getBinding()).layoutAds);
    }

    /**
     * Wires the binding, listeners, ads, player, GL view and preset list, and ends with a first
     * refreshAdjustmentViews so the controls match adjustState.
     */
    @Override
    public final void setupListeners() {
        EnhanceVideoBinding enhanceVideoBinding = (EnhanceVideoBinding) getBinding();
        // Sets the binding's activity variable, marks its first dirty bit under the binding's own
        // lock, and then asks it to rebind.
        enhanceVideoBinding.activity = this;
        synchronized (enhanceVideoBinding) {
            enhanceVideoBinding.pendingFlags |= 1L;
        }
        enhanceVideoBinding.notifyChange();
        enhanceVideoBinding.invalidateAll();
        // Observer tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        getLiveData().observe(this, new StateObserver(this, 1));
        ((EnhanceVideoBinding) getBinding()).titleText.setOnClickListener(new ButtonClickListener(this, 4));
        ((EnhanceVideoBinding) getBinding()).btnCompare.setOnTouchListener(new ImageTouchListener(this));
        ((EnhanceVideoBinding) getBinding()).btnReload.setOnClickListener(new ButtonClickListener(this, 5));
        ((EnhanceVideoBinding) getBinding()).imgHsl.setOnClickListener(v -> openCustomAdjust()); // the HSL tile opens the HSL editor
        ((EnhanceVideoBinding) getBinding()).seekBarProgress.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        MultiAdConfig.INSTANCE.setSessionCountProvider(new ClickAction(this, 7));
        ((MultiBannerAd) bannerAdLazy.getValue()).setUnitId("BANNER_UNIT_ID_1", "BANNER_UNIT_ID_2", "BANNER_UNIT_ID_3", "");
        ((MultiBannerAd) bannerAdLazy.getValue()).setListener(new BannerListener(this, 3));
        // The interstitial is configured every time, but it is loaded only when
        // shouldShowInterstitial is true and PREFS_PURCHASED is not set.
        getInterstitialAd().setUnitId("INTER_UNIT_ID_1", "INTER_UNIT_ID_2", "INTER_UNIT_ID_3", "");
        getInterstitialAd().setListener(new AdListenerForActivity(this, 3));
        if (shouldShowInterstitial && !PrefsUtil.hasFlag(this, "PREFS_PURCHASED")) {
            getInterstitialAd().loadAd();
        }
        IntentUtils.refreshRedirect(this);
        // Starts as true and is shared with the player listener.
        Ref.BooleanRef firstReady = new Ref.BooleanRef();
        firstReady.element = true;
        ExoPlayer player = getPlayer();
        PlayerStateListener listener = new PlayerStateListener(firstReady, this, 1);
        player.addListener(listener);
        // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the preview loops the single item and starts
        // playing as soon as it is ready.
        getPlayer().setRepeatMode(1);
        getPlayer().setPlayWhenReady(true);
        String str = this.videoPath;
        // With no path no media item is set, but prepare is still called on the empty player.
        Uri uri = str != null ? Uri.parse(str) : null;
        if (uri != null) {
            ExoPlayer mediaPlayer = getPlayer();
            mediaPlayer.setMediaItem(MediaItem.fromUri(uri));
        }
        getPlayer().prepare();
        GLVideoView gLVideoView = ((EnhanceVideoBinding) getBinding()).glVideoView;
        ExoPlayer player2 = getPlayer();
        // Moves the GL view's surface listener from any earlier player to this one, so only one
        // player reports to the view.
        PlayerSurfaceListener surfaceListener = gLVideoView.surfaceListener;
        ExoPlayer previousPlayer = gLVideoView.player;
        if (previousPlayer != null) {
            previousPlayer.removeListener(surfaceListener);
        }
        gLVideoView.player = player2;
        ExoPlayer playerImpl = player2;
        playerImpl.addListener(surfaceListener);
        Surface surface = gLVideoView.surface;
        // The surface may not exist yet; when it does, the player starts rendering into it at
        // once.
        if (surface != null) {
            playerImpl.setVideoSurface(surface);
        }
        // The player reports a 0 by 0 size until it knows the video's size, hence the positivity
        // check before sizing the renderer.
        VideoSize videoSize = playerImpl.getVideoSize();
        if (videoSize.width > 0 && videoSize.height > 0) {
            gLVideoView.renderer.setViewSize(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees);
        }
        // Intent dimensions win over the player's size when both are positive. A rotation of -1,
        // meaning the extra was absent, becomes 0.
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            GLVideoView gLVideoView2 = ((EnhanceVideoBinding) getBinding()).glVideoView;
            int i = this.videoWidth;
            int i2 = this.videoHeight;
            int i3 = this.videoRotation;
            if (i3 <= 0) {
                i3 = 0;
            }
            gLVideoView2.renderer.setViewSize(i, i2, i3);
        }
        ((EnhanceVideoBinding) getBinding()).exoPlayer.setPlayer(getPlayer());
        ((EnhanceVideoBinding) getBinding()).exoPlayer.setUseController(true);
        // The custom controller views are looked up inside the player view. findViewById can
        // return null, so each one is null-checked before use.
        View playerView = ((EnhanceVideoBinding) getBinding()).exoPlayer;
        ImageView imageView = (ImageView) playerView.findViewById(R.id.img_volume);
        // Muted sets volume 0 and shows ic_volume_up; not muted sets volume 1 and shows
        // ic_volume_off.
        if (this.isMuted) {
            getPlayer().setVolume(0.0f);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_volume_up);
            }
        } else {
            getPlayer().setVolume(1.0f);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_volume_off);
            }
        }
        View findViewById = playerView.findViewById(R.id.exo_rew);
        View findViewById2 = playerView.findViewById(R.id.exo_ffwd);
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) playerView.findViewById(R.id.exo_progress);
        ImageView imageView2 = (ImageView) playerView.findViewById(R.id.btnPlayPauseCustom);
        if (imageView2 != null) {
            // The icon reflects whether the player is already playing at setup time.
            imageView2.setImageResource(getPlayer().isPlaying() ? R.drawable.icon_pause_controller : R.drawable.icon_play_controller);
        }
        if (imageView2 != null) {
            imageView2.setOnClickListener(new ButtonClickListener(this, 0));
        }
        if (findViewById != null) {
            findViewById.setOnClickListener(new ButtonClickListener(this, 1));
        }
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new ButtonClickListener(this, 2));
        }
        if (defaultTimeBar != null) {
            defaultTimeBar.addListener(new EnhanceSliderListener(this));
        }
        ImageView imageView3 = (ImageView) playerView.findViewById(R.id.img_volume);
        View findViewById3 = playerView.findViewById(R.id.img_speed);
        // Volume and speed buttons go through setSafeClickListener rather than a plain click
        // listener.
        Assertions.setSafeClickListener(imageView3, new UiEventHandler(this, 5, imageView3));
        Assertions.setSafeClickListener(findViewById3, new PresetCallback(this, 2));
        TaskRunnable2 taskRunnable2 = new TaskRunnable2(8, this);
        this.uiTask = taskRunnable2;
        getHandler().post(taskRunnable2);
        ((EnhanceVideoBinding) getBinding()).rvPresets.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.presetAdapter = new PresetAdapter(this, FilterPreset.PRESETS, this.videoPath, new PresetCallback(this, 3), new PresetCallback(this, 0), new PresetCallback(this, 1));
        // Premium presets are unlocked for a purchase or for unlimited pro. onResume flips this to
        // true later if the user buys in the meantime.
        this.presetAdapter.premiumUnlocked = PrefsUtil.hasFlag(this, "PREFS_PURCHASED") || isUnlimitedPro();
        ((EnhanceVideoBinding) getBinding()).rvPresets.setAdapter(this.presetAdapter);
        PresetAdapter presetAdapter2 = this.presetAdapter;
        if (presetAdapter2 != null) {
            // The list starts with "original" selected; refreshAdjustmentViews below then applies
            // the real selection from adjustState.
            presetAdapter2.selectedPreset = "original";
            presetAdapter2.notifyDataSetChanged();
        }
        refreshAdjustmentViews();
    }

    /**
     * Stops playback, folds any uncommitted slider or HSL edit into adjustState, and opens
     * RenderActivity with the clamped state.
     */
    public final void startRender() {
        getPlayer().setPlayWhenReady(false);
        ((EnhanceVideoBinding) getBinding()).exoPlayer.hideController();
        LinearLayout linearLayout = ((EnhanceVideoBinding) getBinding()).loadingLayout;
        Assertions.hide(linearLayout);
        ConstraintLayout constraintLayout = ((EnhanceVideoBinding) getBinding()).layoutEdit;
        // The live slider value is written straight into adjustState with no undo entry, so what
        // renders matches what the preview shows. An unknown key changes nothing.
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            int progress = ((EnhanceVideoBinding) getBinding()).seekBarProgress.getProgress();
            if (Checks.areEqual(this.selectedAdjustKey, "ENHANCE_PRESET_INTENSITY")) {
                this.adjustState.intensity = progress;
            } else {
                switch (this.selectedAdjustKey) {
                    case "ENHANCE_BRIGHTNESS":
                        this.adjustState.brightness = progress;
                        break;
                    case "ENHANCE_CONTRAST":
                        this.adjustState.contrast = progress;
                        break;
                    case "ENHANCE_SATURATION":
                        this.adjustState.saturation = progress;
                        break;
                    case "ENHANCE_TEMPERATURE":
                        this.adjustState.temperature = progress;
                        break;
                    case "ENHANCE_TINT":
                        this.adjustState.tint = progress;
                        break;
                    case "ENHANCE_GAMMA":
                        this.adjustState.gamma = progress;
                        break;
                    case "ENHANCE_SHADOWS":
                        this.adjustState.shadows = progress;
                        break;
                    case "ENHANCE_HIGHLIGHTS":
                        this.adjustState.highlights = progress;
                        break;
                    case "ENHANCE_EXPOSURE":
                        this.adjustState.exposure = progress;
                        break;
                    case "ENHANCE_FADE":
                        this.adjustState.fade = progress;
                        break;
                    case "ENHANCE_VIBRANCE":
                        this.adjustState.vibrance = progress;
                        break;
                    case "ENHANCE_BLUR":
                        this.adjustState.blur = progress;
                        break;
                    case "ENHANCE_GRAIN":
                        this.adjustState.grain = progress;
                        break;
                    case "ENHANCE_SHARPEN":
                        this.adjustState.sharpen = progress;
                        break;
                    case "ENHANCE_VIGNETTE":
                        this.adjustState.vignette = progress;
                        break;
                    default:
                        break;
                }
            }
        } else {
            ConstraintLayout constraintLayout2 = ((EnhanceVideoBinding) getBinding()).layoutEditHsl;
            // With the HSL editor open, its working copy replaces the committed HSL values; the
            // mask is passed as it stands.
            if (constraintLayout2.getVisibility() == View.VISIBLE) {
                this.adjustState = EnhanceState.copyWith(this.adjustState, this.hslBackup.clone(), null, false, 491519);
            }
        }
        // UiEventHandler writes the clamped state into the intent before the activity starts, so
        // the render screen gets the preset offsets already applied.
        EnhanceState clampToPreset = clampToPreset(this.adjustState);
        UiEventHandler renderExtras = new UiEventHandler(this, 4, clampToPreset);
        Intent intent = new Intent(this, RenderActivity.class);
        renderExtras.invoke(intent);
        startActivity(intent, null);
    }

    /**
     * Releases the GL view and then the player before the activity closes. onDestroy releases them
     * again.
     */
    @Override
    public final void finish() {
        ((EnhanceVideoBinding) getBinding()).glVideoView.release();
        getPlayer().release();
        super.finish();
    }

    /**
     * Redraws everything that depends on adjustState: the preview adjustments, the preset list,
     * the panels, the per-slider dots, the pro controls and the undo and redo buttons.
     */
    public final void refreshAdjustmentViews() {
        // The preview gets the clamped values, so preset offsets are visible, while the dots below
        // use the raw user values.
        EnhanceState clamped = clampToPreset(this.adjustState);
        ActivityUtils.applyAdjustments(this, clamped.brightness, clamped.contrast, clamped.saturation, clamped.temperature, clamped.tint, clamped.gamma, clamped.shadows, clamped.highlights, clamped.exposure, clamped.fade, clamped.vibrance, clamped.blur, clamped.grain, clamped.sharpen, clamped.vignette, clamped.hslValues);
        // Scans for any nonzero HSL entry; it stops at the first one it finds.
        float[] hslValues = this.adjustState.hslValues;
        int length = hslValues.length;
        int i = 0;
        boolean z = false;
        while (true) {
            if (i >= length) {
                break;
            }
            if (hslValues[i] != 0.0f) {
                z = true;
                break;
            }
            i++;
        }
        EnhanceState enhanceState = this.adjustState;
        // True when any raw user adjustment or HSL entry is nonzero; preset offsets do not count.
        // It decides whether the adapter shows its custom entry.
        boolean z3 = enhanceState.brightness != 0 || enhanceState.contrast != 0 || enhanceState.saturation != 0 || enhanceState.temperature != 0 || enhanceState.tint != 0 || enhanceState.gamma != 0 || enhanceState.shadows != 0 || enhanceState.highlights != 0 || enhanceState.exposure != 0 || enhanceState.fade != 0 || enhanceState.vibrance != 0 || enhanceState.blur != 0 || enhanceState.grain != 0 || enhanceState.sharpen != 0 || enhanceState.vignette != 0 || z;
        PresetAdapter presetAdapter = this.presetAdapter;
        if (presetAdapter != null) {
            presetAdapter.customVisible = z3;
            presetAdapter.notifyDataSetChanged();
        }
        // isCustom picks the custom panel with "custom" selected, or the preset panel with the
        // state's own preset key selected.
        if (this.adjustState.isCustom) {
            ActivityUtils.showCustomPanel(this);
            PresetAdapter presetAdapter2 = this.presetAdapter;
            if (presetAdapter2 != null) {
                presetAdapter2.selectedPreset = "custom";
                presetAdapter2.notifyDataSetChanged();
            }
        } else {
            ActivityUtils.showPresetPanel(this);
            PresetAdapter presetAdapter3 = this.presetAdapter;
            if (presetAdapter3 != null) {
                presetAdapter3.selectedPreset = this.adjustState.presetKey;
                presetAdapter3.notifyDataSetChanged();
            }
        }
        // Each adjustment icon gets its dot from bindSliderIcon using the raw value of that field.
        AppCompatImageView appCompatImageView = ((EnhanceVideoBinding) getBinding()).imgBrightness;
        ActivityUtils.bindSliderIcon(this, appCompatImageView, ((EnhanceVideoBinding) getBinding()).viewDotBrightness, this.adjustState.brightness);
        AppCompatImageView appCompatImageView2 = ((EnhanceVideoBinding) getBinding()).imgContrast;
        ActivityUtils.bindSliderIcon(this, appCompatImageView2, ((EnhanceVideoBinding) getBinding()).viewDotContrast, this.adjustState.contrast);
        AppCompatImageView appCompatImageView3 = ((EnhanceVideoBinding) getBinding()).imgSaturation;
        ActivityUtils.bindSliderIcon(this, appCompatImageView3, ((EnhanceVideoBinding) getBinding()).viewDotSaturation, this.adjustState.saturation);
        AppCompatImageView appCompatImageView4 = ((EnhanceVideoBinding) getBinding()).imgTemperature;
        ActivityUtils.bindSliderIcon(this, appCompatImageView4, ((EnhanceVideoBinding) getBinding()).viewDotTemperature, this.adjustState.temperature);
        AppCompatImageView appCompatImageView5 = ((EnhanceVideoBinding) getBinding()).imgTint;
        ActivityUtils.bindSliderIcon(this, appCompatImageView5, ((EnhanceVideoBinding) getBinding()).viewDotTint, this.adjustState.tint);
        AppCompatImageView appCompatImageView6 = ((EnhanceVideoBinding) getBinding()).imgGamma;
        ActivityUtils.bindSliderIcon(this, appCompatImageView6, ((EnhanceVideoBinding) getBinding()).viewDotGamma, this.adjustState.gamma);
        AppCompatImageView appCompatImageView7 = ((EnhanceVideoBinding) getBinding()).imgShadows;
        ActivityUtils.bindSliderIcon(this, appCompatImageView7, ((EnhanceVideoBinding) getBinding()).viewDotShadows, this.adjustState.shadows);
        AppCompatImageView appCompatImageView8 = ((EnhanceVideoBinding) getBinding()).imgHighlights;
        ActivityUtils.bindSliderIcon(this, appCompatImageView8, ((EnhanceVideoBinding) getBinding()).viewDotHighlights, this.adjustState.highlights);
        AppCompatImageView appCompatImageView9 = ((EnhanceVideoBinding) getBinding()).imgExposure;
        ActivityUtils.bindSliderIcon(this, appCompatImageView9, ((EnhanceVideoBinding) getBinding()).viewDotExposure, this.adjustState.exposure);
        AppCompatImageView appCompatImageView10 = ((EnhanceVideoBinding) getBinding()).imgFade;
        ActivityUtils.bindSliderIcon(this, appCompatImageView10, ((EnhanceVideoBinding) getBinding()).viewDotFade, this.adjustState.fade);
        AppCompatImageView appCompatImageView11 = ((EnhanceVideoBinding) getBinding()).imgVibrance;
        ActivityUtils.bindSliderIcon(this, appCompatImageView11, ((EnhanceVideoBinding) getBinding()).viewDotVibrance, this.adjustState.vibrance);
        AppCompatImageView appCompatImageView12 = ((EnhanceVideoBinding) getBinding()).imgBlur;
        ActivityUtils.bindSliderIcon(this, appCompatImageView12, ((EnhanceVideoBinding) getBinding()).viewDotBlur, this.adjustState.blur);
        AppCompatImageView appCompatImageView13 = ((EnhanceVideoBinding) getBinding()).imgGrain;
        ActivityUtils.bindSliderIcon(this, appCompatImageView13, ((EnhanceVideoBinding) getBinding()).viewDotGrain, this.adjustState.grain);
        AppCompatImageView appCompatImageView14 = ((EnhanceVideoBinding) getBinding()).imgSharpen;
        ActivityUtils.bindSliderIcon(this, appCompatImageView14, ((EnhanceVideoBinding) getBinding()).viewDotSharpen, this.adjustState.sharpen);
        AppCompatImageView appCompatImageView15 = ((EnhanceVideoBinding) getBinding()).imgVignette;
        ActivityUtils.bindSliderIcon(this, appCompatImageView15, ((EnhanceVideoBinding) getBinding()).viewDotVignette, this.adjustState.vignette);
        // The HSL tile gets 1 when any HSL entry is nonzero and 0 otherwise.
        AppCompatImageView appCompatImageView16 = ((EnhanceVideoBinding) getBinding()).imgHsl;
        View view = ((EnhanceVideoBinding) getBinding()).viewDotHsl;
        float[] hslValues2 = this.adjustState.hslValues;
        int length2 = hslValues2.length;
        int i2 = 0;
        int hslChanged = 0;
        while (true) {
            if (i2 >= length2) {
                break;
            }
            if (hslValues2[i2] != 0.0f) {
                hslChanged = 1;
                break;
            }
            i2++;
        }
        ActivityUtils.bindSliderIcon(this, appCompatImageView16, view, hslChanged);
        refreshProButtons();
        EnhanceVideoBinding binding = (EnhanceVideoBinding) getBinding();
        // btnClose and imgUndo act as the undo control, following undoStack: an enabled stroked
        // background when there is history, and a disabled background with a white icon when there
        // is none.
        boolean z5 = !this.undoStack.isEmpty();
        View view2 = binding.btnClose;
        if (z5) {
            view2.setBackgroundResource(R.drawable.bg_radius_12_stroke);
            binding.imgUndo.setImageTintList(ColorStateList.valueOf(getColor(R.color.icon_secondary_default)));
            view2.setEnabled(true);
        } else {
            view2.setBackgroundResource(R.drawable.bg_radius_btn_disable);
            binding.imgUndo.setImageTintList(ColorStateList.valueOf(getColor(R.color.white)));
            view2.setEnabled(false);
        }
        // btnBack and imgRedo act as the redo control in the same way, following redoStack. The
        // early return skips the enabled styling.
        if (this.redoStack.isEmpty()) {
            View view3 = binding.btnBack;
            view3.setBackgroundResource(R.drawable.bg_radius_btn_disable);
            binding.imgRedo.setImageTintList(ColorStateList.valueOf(getColor(R.color.white)));
            view3.setEnabled(false);
            return;
        }
        View view4 = binding.btnBack;
        view4.setBackgroundResource(R.drawable.bg_radius_12_stroke);
        binding.imgRedo.setImageTintList(ColorStateList.valueOf(getColor(R.color.icon_secondary_default)));
        view4.setEnabled(true);
    }

    /**
     * Enables the options bar only when hasEdits is true, and shows the imgProNext badge when the
     * current preset is locked.
     */
    public final void refreshProButtons() {
        boolean hasEdits = hasEdits();
        EnhanceVideoBinding binding = (EnhanceVideoBinding) getBinding();
        View view = binding.layoutOptionsBar;
        if (hasEdits) {
            view.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.surface_primary_default)));
            view.setEnabled(true);
        } else {
            view.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.surface_disabled_default)));
            view.setEnabled(false);
        }
        if (isPresetLocked()) {
            AppCompatImageView appCompatImageView = binding.imgProNext;
            ViewUtils.showWithAlpha(appCompatImageView);
        } else {
            AppCompatImageView appCompatImageView2 = binding.imgProNext;
            Assertions.hide(appCompatImageView2);
        }
    }

    /** The view model's adjustment state, which outlives the activity's re-creation. */
    public final androidx.lifecycle.MutableLiveData<EnhanceState> getLiveData() {
        return ((unnamed.EnhanceViewModel) lazyViewModel.getValue()).liveData;
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    public final Handler getHandler() {
        return (Handler) handlerHolder.getValue();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) interstitialAdLazy.getValue();
    }

    /**
     * Works on a copy of adjustState with any live slider or HSL edit overlaid, so it also counts
     * changes that have not been applied yet.
     */
    public final boolean hasEdits() {
        // The copy keeps this check from altering adjustState.
        EnhanceState copy = this.adjustState.copy();
        ConstraintLayout constraintLayout = ((EnhanceVideoBinding) getBinding()).layoutEdit;
        if (constraintLayout.getVisibility() == View.VISIBLE) {
            int progress = ((EnhanceVideoBinding) getBinding()).seekBarProgress.getProgress();
            if (Checks.areEqual(this.selectedAdjustKey, "ENHANCE_PRESET_INTENSITY")) {
                copy.intensity = progress;
            } else {
                switch (this.selectedAdjustKey) {
                    case "ENHANCE_BRIGHTNESS":
                        copy.brightness = progress;
                        break;
                    case "ENHANCE_CONTRAST":
                        copy.contrast = progress;
                        break;
                    case "ENHANCE_SATURATION":
                        copy.saturation = progress;
                        break;
                    case "ENHANCE_TEMPERATURE":
                        copy.temperature = progress;
                        break;
                    case "ENHANCE_TINT":
                        copy.tint = progress;
                        break;
                    case "ENHANCE_GAMMA":
                        copy.gamma = progress;
                        break;
                    case "ENHANCE_SHADOWS":
                        copy.shadows = progress;
                        break;
                    case "ENHANCE_HIGHLIGHTS":
                        copy.highlights = progress;
                        break;
                    case "ENHANCE_EXPOSURE":
                        copy.exposure = progress;
                        break;
                    case "ENHANCE_FADE":
                        copy.fade = progress;
                        break;
                    case "ENHANCE_VIBRANCE":
                        copy.vibrance = progress;
                        break;
                    case "ENHANCE_BLUR":
                        copy.blur = progress;
                        break;
                    case "ENHANCE_GRAIN":
                        copy.grain = progress;
                        break;
                    case "ENHANCE_SHARPEN":
                        copy.sharpen = progress;
                        break;
                    case "ENHANCE_VIGNETTE":
                        copy.vignette = progress;
                        break;
                    default:
                        break;
                }
            }
        } else {
            ConstraintLayout constraintLayout2 = ((EnhanceVideoBinding) getBinding()).layoutEditHsl;
            if (constraintLayout2.getVisibility() == View.VISIBLE) {
                // While the HSL editor is open, its working copy stands in for the committed HSL
                // values.
                copy.hslValues = this.hslBackup.clone();
            }
        }
        // Checked after clamping, so a preset's offsets count as edits. For example, preset
        // "vivid" at intensity 70 with all user values at 0 still yields nonzero fields, if its
        // offsets are nonzero.
        EnhanceState clampToPreset = clampToPreset(copy);
        float[] hslValues = clampToPreset.hslValues;
        int length = hslValues.length;
        int i = 0;
        boolean z = false;
        while (true) {
            if (i >= length) {
                break;
            }
            if (hslValues[i] != 0.0f) {
                z = true;
                break;
            }
            i++;
        }
        // Any preset other than "original" counts as an edit even when every value is zero; for
        // example, "custom" with all zeros returns true.
        return clampToPreset.brightness != 0 || clampToPreset.contrast != 0 || clampToPreset.saturation != 0 || clampToPreset.temperature != 0 || clampToPreset.tint != 0 || clampToPreset.gamma != 0 || clampToPreset.shadows != 0 || clampToPreset.highlights != 0 || clampToPreset.exposure != 0 || clampToPreset.fade != 0 || clampToPreset.vibrance != 0 || clampToPreset.blur != 0 || clampToPreset.grain != 0 || clampToPreset.sharpen != 0 || clampToPreset.vignette != 0 || z || !Checks.areEqual(copy.presetKey, "original");
    }

    /**
     * True only for a non-purchased, non-pro user on a real preset whose adjusted index is in the
     * blocked filter set.
     */
    public final boolean isPresetLocked() {
        // Purchase or unlimited pro means no preset is ever locked.
        if (!PrefsUtil.hasFlag(this, "PREFS_PURCHASED") && !isUnlimitedPro()) {
            String str = this.adjustState.presetKey;
            if (!Checks.areEqual(str, "original") && !Checks.areEqual(str, "custom")) {
                Iterator iterator = FilterPreset.PRESETS.iterator();
                int i = 0;
                // Finds the preset's position in PRESETS, or -1 when no id matches, in which case
                // the preset is treated as unlocked.
                while (true) {
                    if (!iterator.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (((FilterPreset) iterator.next()).id.equals(str)) {
                        break;
                    }
                    i++;
                }
                if (i == -1) {
                    return false;
                }
                // Blocked filter indices exclude the "original" entry at the start of the list
                i--;
                // For example, a preset at list position 3 is checked as index 2 against the
                // loaded blocked set.
                return OfferConfigCache.loadBlockedPresetFilters(this).contains(i);
            }
        }
        return false;
    }

    /**
     * Leaves custom adjustment mode with an undo entry, then redraws.
     */
    public final void onBackToPreset() {
        logEvent("EnhanceScr_CustomAdjustBack_Clicked");
        Log.d("EnhanceDebug", "onBackToPresetClicked: ");
        pushUndoState();
        // The mask and the false flag are passed to copyWith as they stand, with no HSL array and
        // no preset key given.
        this.adjustState = EnhanceState.copyWith(this.adjustState, null, null, false, 262143);
        refreshAdjustmentViews();
    }

    /**
     * Cancels FFmpegKit sessions, destroys the ads, clears the handler, and releases the GL view
     * and then the player before the base teardown.
     */
    @Override
    public final void onDestroy() {
        // FFmpegKit.cancel() with no argument cancels every running session.
        FFmpegKit.cancel();
        getInterstitialAd().destroy();
        ((MultiBannerAd) bannerAdLazy.getValue()).destroy();
        FullScreenAdController adController = this.fullScreenAd;
        if (adController != null) {
            adController.destroyAd();
        }
        this.fullScreenAd = null;
        TaskRunnable2 taskRunnable2 = this.uiTask;
        if (taskRunnable2 != null) {
            getHandler().removeCallbacks(taskRunnable2);
        }
        EnhanceRunnable enhanceRunnable = this.delayedTask;
        if (enhanceRunnable != null) {
            getHandler().removeCallbacks(enhanceRunnable);
        }
        // Clears anything else posted to the handler, including callbacks not held in uiTask or
        // delayedTask.
        getHandler().removeCallbacksAndMessages(null);
        ((EnhanceVideoBinding) getBinding()).glVideoView.release();
        getPlayer().release();
        super.onDestroy();
    }

    /**
     * Stops playback and hides the controller, and pauses the GL view's rendering along with the
     * activity.
     */
    @Override
    public final void onPause() {
        super.onPause();
        getPlayer().setPlayWhenReady(false);
        ((EnhanceVideoBinding) getBinding()).exoPlayer.hideController();
        ((EnhanceVideoBinding) getBinding()).glVideoView.onPause();
    }

    /**
     * Resumes the GL view, then unlocks premium presets if a purchase or pro status appeared while
     * the screen was away.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((EnhanceVideoBinding) getBinding()).glVideoView.onResume();
        PresetAdapter presetAdapter = this.presetAdapter;
        // Returns early when there is no adapter yet, when presets are already unlocked, or when
        // the user still has neither a purchase nor pro.
        if (presetAdapter == null || presetAdapter.premiumUnlocked || (!PrefsUtil.hasFlag(this, "PREFS_PURCHASED") && !isUnlimitedPro())) {
            return;
        }
        PresetAdapter presetAdapter2 = this.presetAdapter;
        if (presetAdapter2 != null) {
            presetAdapter2.premiumUnlocked = true;
        }
        if (presetAdapter2 != null) {
            presetAdapter2.notifyDataSetChanged();
        }
        refreshProButtons();
    }

    /**
     * Closes the edit panel and redraws from the committed adjustState, which drops the slider's
     * uncommitted value. The event logged depends on whether the intensity slider was open.
     */
    public final void discardAdjustments() {
        if (!Checks.areEqual(this.selectedAdjustKey, "ENHANCE_PRESET_INTENSITY")) {
            logEvent("EnhanceScr_CustomAdjust_Discarded");
        } else {
            logEvent("EnhanceScr_PresetOpacity_Discarded");
        }
        // adjustState is not touched, so no undo entry is needed.
        ActivityUtils.hideEditPanel(this);
        refreshAdjustmentViews();
    }

    /**
     * Opens the HSL editor: it sets the key, takes a working copy of the HSL values, switches the
     * panels, and wires the eight colour slots and the three HSL seek bars.
     */
    public final void openCustomAdjust() {
        logStringEvent("EnhanceScr_CustomAdjust_Clicked", "adjust_value", "HSL");
        this.selectedAdjustKey = "ENHANCE_HSL";
        // The clone keeps slider moves from altering adjustState until applyCustomAdjust commits
        // them.
        this.hslBackup = this.adjustState.hslValues.clone();
        this.hslTabIndex = 0;
        ConstraintLayout constraintLayout = ((EnhanceVideoBinding) getBinding()).layoutPresets;
        Assertions.show(constraintLayout);
        ConstraintLayout constraintLayout2 = ((EnhanceVideoBinding) getBinding()).layoutCustomAdjust;
        Assertions.hide(constraintLayout2);
        ConstraintLayout constraintLayout3 = ((EnhanceVideoBinding) getBinding()).layoutEdit;
        Assertions.hide(constraintLayout3);
        ConstraintLayout constraintLayout4 = ((EnhanceVideoBinding) getBinding()).layoutEditHsl;
        ViewUtils.showWithAlpha(constraintLayout4);
        FrameLayout frameLayout = ((EnhanceVideoBinding) getBinding()).btnClose;
        Assertions.show(frameLayout);
        FrameLayout frameLayout2 = ((EnhanceVideoBinding) getBinding()).btnBack;
        Assertions.show(frameLayout2);
        FrameLayout frameLayout3 = ((EnhanceVideoBinding) getBinding()).layoutTopBar;
        Assertions.hide(frameLayout3);
        int i = 0;
        // Each colour slot's listener receives its position, 0 to 7, in list order.
        for (Object obj : ListFactory.listOf(new FrameLayout[]{((EnhanceVideoBinding) getBinding()).btnHslColor0, ((EnhanceVideoBinding) getBinding()).btnHslColor1, ((EnhanceVideoBinding) getBinding()).btnHslColor2, ((EnhanceVideoBinding) getBinding()).btnHslColor3, ((EnhanceVideoBinding) getBinding()).btnHslColor4, ((EnhanceVideoBinding) getBinding()).btnHslColor5, ((EnhanceVideoBinding) getBinding()).btnHslColor6, ((EnhanceVideoBinding) getBinding()).btnHslColor7})) {
            int i2 = i + 1;
            ((FrameLayout) obj).setOnClickListener(new SlotClickListener(i, 0, this));
            i = i2;
        }
        ((EnhanceVideoBinding) getBinding()).btnReloadHsl.setOnClickListener(new ButtonClickListener(this, 3));
        ((EnhanceVideoBinding) getBinding()).seekBarHslHue.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        ((EnhanceVideoBinding) getBinding()).seekBarHslSat.setOnSeekBarChangeListener(new SeekBarListener(this, 2));
        ((EnhanceVideoBinding) getBinding()).seekBarHslLum.setOnSeekBarChangeListener(new SeekBarListener(this, 3));
        // Both panel initialisers run after the listeners are attached and after the working copy
        // is filled.
        ActivityUtils.initHslPanel(this);
        ActivityUtils.initSliderPanel(this);
        ((EnhanceVideoBinding) getBinding()).layoutEditHsl.post(new EnhanceRunnable(this, 3));
    }

    /**
     * Commits the open edit to adjustState. An undo entry is pushed only when the value actually
     * changed; the panel is then closed and the views redrawn.
     */
    public final void applyCustomAdjust() {
        if (Checks.areEqual(this.selectedAdjustKey, "ENHANCE_HSL")) {
            // Compares the working copy with the committed HSL array element by element. An
            // unchanged table adds no undo entry.
            if (!Arrays.equals(this.hslBackup, this.adjustState.hslValues)) {
                pushUndoState();
                // A fresh clone is stored, so the working copy and the state never share an array.
                this.adjustState = EnhanceState.copyWith(this.adjustState, this.hslBackup.clone(), null, false, 491519);
            }
            logEvent("EnhanceScr_CustomAdjust_Applied");
            ActivityUtils.hideEditPanel(this);
            refreshAdjustmentViews();
            return;
        }
        int progress = ((EnhanceVideoBinding) getBinding()).seekBarProgress.getProgress();
        EnhanceState copy = this.adjustState.copy();
        // Intensity is committed only when it differs from the stored value. For example, 70 to 35
        // pushes the old state and stores 35, while 70 to 70 changes nothing.
        if (Checks.areEqual(this.selectedAdjustKey, "ENHANCE_PRESET_INTENSITY")) {
            if (progress != this.adjustState.intensity) {
                copy.intensity = progress;
                pushUndoState();
                this.adjustState = copy;
            }
        } else {
            EnhanceState enhanceState = this.adjustState;
            int current;
            // Looks up the field's current committed value; an unknown key compares against 0.
            switch (this.selectedAdjustKey) {
                case "ENHANCE_SHADOWS":
                    current = enhanceState.shadows;
                    break;
                case "ENHANCE_SHARPEN":
                    current = enhanceState.sharpen;
                    break;
                case "ENHANCE_HIGHLIGHTS":
                    current = enhanceState.highlights;
                    break;
                case "ENHANCE_BRIGHTNESS":
                    current = enhanceState.brightness;
                    break;
                case "ENHANCE_BLUR":
                    current = enhanceState.blur;
                    break;
                case "ENHANCE_FADE":
                    current = enhanceState.fade;
                    break;
                case "ENHANCE_TINT":
                    current = enhanceState.tint;
                    break;
                case "ENHANCE_GAMMA":
                    current = enhanceState.gamma;
                    break;
                case "ENHANCE_GRAIN":
                    current = enhanceState.grain;
                    break;
                case "ENHANCE_VIBRANCE":
                    current = enhanceState.vibrance;
                    break;
                case "ENHANCE_VIGNETTE":
                    current = enhanceState.vignette;
                    break;
                case "ENHANCE_EXPOSURE":
                    current = enhanceState.exposure;
                    break;
                case "ENHANCE_SATURATION":
                    current = enhanceState.saturation;
                    break;
                case "ENHANCE_CONTRAST":
                    current = enhanceState.contrast;
                    break;
                case "ENHANCE_TEMPERATURE":
                    current = enhanceState.temperature;
                    break;
                default:
                    current = 0;
                    break;
            }
            // The copy was taken before pushUndoState, so the pushed copy holds the old value and
            // the new one holds the slider's value. For example, brightness 10 with the slider at
            // 25 pushes the 10 state and stores 25.
            if (progress != current) {
                switch (this.selectedAdjustKey) {
                    case "ENHANCE_SHADOWS":
                        copy.shadows = progress;
                        break;
                    case "ENHANCE_SHARPEN":
                        copy.sharpen = progress;
                        break;
                    case "ENHANCE_HIGHLIGHTS":
                        copy.highlights = progress;
                        break;
                    case "ENHANCE_BRIGHTNESS":
                        copy.brightness = progress;
                        break;
                    case "ENHANCE_BLUR":
                        copy.blur = progress;
                        break;
                    case "ENHANCE_FADE":
                        copy.fade = progress;
                        break;
                    case "ENHANCE_TINT":
                        copy.tint = progress;
                        break;
                    case "ENHANCE_GAMMA":
                        copy.gamma = progress;
                        break;
                    case "ENHANCE_GRAIN":
                        copy.grain = progress;
                        break;
                    case "ENHANCE_VIBRANCE":
                        copy.vibrance = progress;
                        break;
                    case "ENHANCE_VIGNETTE":
                        copy.vignette = progress;
                        break;
                    case "ENHANCE_EXPOSURE":
                        copy.exposure = progress;
                        break;
                    case "ENHANCE_SATURATION":
                        copy.saturation = progress;
                        break;
                    case "ENHANCE_CONTRAST":
                        copy.contrast = progress;
                        break;
                    case "ENHANCE_TEMPERATURE":
                        copy.temperature = progress;
                        break;
                    default:
                        break;
                }
                pushUndoState();
                this.adjustState = copy;
            }
        }
        if (!Checks.areEqual(this.selectedAdjustKey, "ENHANCE_PRESET_INTENSITY")) {
            logEvent("EnhanceScr_CustomAdjust_Applied");
        } else {
            logEvent("EnhanceScr_PresetOpacity_Applied");
        }
        ActivityUtils.hideEditPanel(this);
        refreshAdjustmentViews();
    }

    /**
     * Opens the paywall for blocked preset filters through paywallLauncher, so MultiCallback
     * handles the result.
     */
    public final void openBlockFilterPaywall() {
        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "Block_Preset_Filter");
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_BLOCK_FILTER");
        // Whether the paywall may show an interstitial comes from a preference that defaults to
        // false.
        intent.putExtra("EXTRA_IS_CAN_SHOW_INTER", PrefsUtil.prefs(this).getBoolean("enable_inter_back_pw_block_filter", false));
        this.paywallLauncher.launch(intent);
    }

    /**
     * Records the current state as an undo step. It must run before adjustState is replaced, or
     * the old state is lost.
     */
    public final void pushUndoState() {
        // A copy is stored so later edits to adjustState do not rewrite history.
        this.undoStack.addLast(this.adjustState.copy());
        // Any new change makes the redo history invalid, so redo is cleared and its button is
        // disabled on the next refresh.
        this.redoStack.clear();
    }
}

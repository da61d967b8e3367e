/*
 * Previews a video chosen for compression in an ExoPlayer and, once free storage allows it, hands
 * the job to RenderActivity. bindData reads the path and size extras, builds and prepares a paused
 * player, and wires the back, play, export and three quality-label handlers. setupListeners
 * configures the banner and interstitial, and setupObservers reloads them after pausedFlag has
 * been set. checkStorageAndRender compares videoSizeToCompress with free external storage in KB
 * before starting RenderActivity with an intent filled by CompressVideoLambda. The player is
 * released in finish, onBackPressed and onDestroy, and playback is paused in onPause and before
 * export.
 */
package com.obrinex.cropvideo.screen.compress;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonkarpenko.ffmpegkit.FFmpegKit;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.ActivityCompressVideoBinding;
import unnamed.AdHelper;
import unnamed.ActivityLayoutUpdater;
import unnamed.ButtonClickHandler;
import unnamed.AnalyticsHolder;
import unnamed.BaseBindingActivity;
import unnamed.CompressVideoLambda;
import unnamed.ErrorThrower;
import unnamed.FullScreenAdController;
import unnamed.LazyBannerHolder;
import unnamed.MultiCallback;
import unnamed.ParcelWriter;
import unnamed.PlayerListener;
import unnamed.PrefsUtil;
import unnamed.ResultContract;
import unnamed.SuspendTaskLambda;
import unnamed.ActivityCallback;
import unnamed.ActivityRunnable;
import unnamed.Assertions;
import unnamed.AdListenerForActivity;

public final class CompressVideoActivity extends BaseBindingActivity<ActivityCompressVideoBinding> {
    public static final int DEFAULT_INT = 0;

    /**
     * Lazily created interstitial holder; getInterstitialAd casts its value to
     * MultiInterstitialAd, and onDestroy destroys it.
     */
    public final LazyBannerHolder interstitialAd;
    /**
     * Lazily created banner holder whose value is cast to MultiBannerAd wherever it is used.
     */
    public final LazyBannerHolder bannerAd;
    public final ParcelWriter renderResultLauncher;
    /**
     * May be null; onDestroy destroys it only when set and then clears the reference.
     */
    public FullScreenAdController adLoader;

    public ExoPlayer player;
    public String videoPath;
    public int videoSizeToCompress;
    public boolean isInitialState = true;
    public boolean hasInterShown;
    public boolean isMuted;
    public float trimBitrate = 1E06F;
    public float trimFramerate = 30.0F;
    public boolean showInterAfterRender;
    /** Set when the interstitial failed to load (the cross-promotion ad may stand in). */
    public boolean adLoadFailed;
    public boolean isLowQuality;
    public boolean isMediumQuality;
    public boolean isHighQuality;

    public CompressVideoActivity() {
        interstitialAd = new LazyBannerHolder(new ActivityCallback(this, 0));
        bannerAd = new LazyBannerHolder(new ActivityCallback(this, 2));
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        renderResultLauncher = registerForActivityResult(new MultiCallback(3, this), new ResultContract(1));
    }

    @Override
    public final void initViews() {
        // Posts the view setup to the UI thread, so it runs after the current message rather than
        // inline.
        runOnUiThread(new ActivityRunnable(this, 0));
    }

    @Override
    public final void bindData() {
        logStringEvent("CompressScr_Show", "UI_type", "ui_1");
        applyStatusBarStyleFrom(this);
        ConstraintLayout layoutToolbar = getBinding().layoutToolbar;
        layoutToolbar.getClass();
        marginTopViewHeightStatusBar(layoutToolbar);

        // With both preferences missing, "is_inter_after_render" reads true, so the flag starts
        // false; "enable_inter_render" being false also forces it false. The flag gates the
        // interstitial load in setupListeners and setupObservers.
        this.showInterAfterRender = !PrefsUtil.getPrefs(this).getBoolean("is_inter_after_render", true);
        if (!PrefsUtil.getPrefs(this).getBoolean("enable_inter_render", true)) {
            this.showInterAfterRender = false;
        }

        if (getIntent() == null) {
            Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            finish();
        }
        Intent intent = getIntent();
        intent.getClass();
        // Null when the extra is missing; the coroutine below is then skipped.
        this.videoPath = intent.getStringExtra("EXTRA_VIDEO_PATH");
        getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 720);
        getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 1080);
        getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);

        final String path = this.videoPath;
        if (path != null) {
            // Launched on the lifecycle scope, so the job is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda(this, path, null, 1));
        }

        File file = new File(path);
        String name = file.getName();
        // Shows the file name with every ".mp4" removed, for example "clip.mp4" becomes "clip"; an
        // empty name leaves the label unchanged.
        if (!ErrorThrower.areEqual(name, "")) {
            TextView textView = getBinding().tvVideoName;
            name.getClass();
            textView.setText(name.replace(".mp4", ""));
        }

        // This is compared with free space in KB in checkStorageAndRender, so it is treated as KB.
        // A missing extra reads as 0. The sender puts it as a long.
        this.videoSizeToCompress = (int) getIntent().getLongExtra("EXTRA_VIDEO_SIZE_GOTO_COMPRESS", 0L);
        getIntent().getIntExtra("EXTRA_VIDEO_DURATION", 0);
        getIntent().getIntExtra("EXTRA_VIDEO_WIDTH", 360);
        getIntent().getIntExtra("EXTRA_VIDEO_HEIGHT", 640);

        // Removes a leftover info_temp.mp4 from the app's files directory before the preview is
        // set up.
        File file2 = new File(getFilesDir() + "/info_temp.mp4");
        if (file2.exists()) {
            file2.delete();
        }

        final ExoPlayer exoPlayer = player = new ExoPlayer.Builder(this).build();
        exoPlayer.addListener(new PlayerListener(this));

        ExoPlayer player2 = this.player;
        if (player2 != null) {
            // The preview starts paused, with imgPlay visible, until the user taps play;
            // pausePlayback returns to this state.
            player2.setPlayWhenReady(false);
        }

        Uri uri = Uri.parse(path);
        ExoPlayer player3 = this.player;
        if (player3 != null) {
            player3.setMediaItem(MediaItem.fromUri(uri));
        }

        ExoPlayer player4 = this.player;
        if (player4 != null) {
            // prepare loads the media item so the first frame and duration are available before
            // playback starts.
            player4.prepare();
        }
        getBinding().playerView.setPlayer(this.player);

        getBinding().layoutVideo.setOnClickListener(new ButtonClickHandler(this, 1));

        AppCompatTextView tvHigh = getBinding().tvHigh;
        tvHigh.getClass();
        Assertions.setSafeClickListener(tvHigh, new CompressVideoLambda(this, 1));

        AppCompatTextView tvMedium = getBinding().tvMedium;
        tvMedium.getClass();
        Assertions.setSafeClickListener(tvMedium, new CompressVideoLambda(this, 2));

        AppCompatTextView tvLow = getBinding().tvLow;
        tvLow.getClass();
        Assertions.setSafeClickListener(tvLow, new CompressVideoLambda(this, 3));

        getBinding().imgPlay.setOnClickListener(new ButtonClickHandler(this, 2));
        getBinding().btnExport.setOnClickListener(new ButtonClickHandler(this, 3));
        getBinding().btnBack.setOnClickListener(new ButtonClickHandler(this, 0));
    }

    @Override
    public final void setupObservers() {
        // Reloads ads only after pausedFlag was set, and clears it so each pause triggers one
        // reload.
        if (pausedFlag) {
            pausedFlag = false;

            // A purchase recorded under "PREFS_PURCHASED" skips the interstitial, while the banner
            // load below still runs.
            if (showInterAfterRender && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
                getInterstitialAd().loadAd();
            }

            AdHelper.loadBanner(this);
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
        // Sets the provider on the shared MultiAdConfig.INSTANCE before any unit ids are assigned
        // or loads are made.
        MultiAdConfig.INSTANCE.setSessionCountProvider(new ActivityCallback(this, 3));

        ((MultiBannerAd) bannerAd.getValue()).setUnitId("YOUR_ADMOB_BANNER_UNIT_ID", "YOUR_BANNER_UNIT_ID_2", "YOUR_BANNER_UNIT_ID_3", "");
        ((MultiBannerAd) bannerAd.getValue()).setListener(new ActivityLayoutUpdater(this, 0));
        // Unit id and listener are set before loadAd, so the first load already uses them.
        getInterstitialAd().setUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID", "", "", "");
        getInterstitialAd().setListener(new AdListenerForActivity(this, 0));

        if (showInterAfterRender && !PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            getInterstitialAd().loadAd();
        }

        AdHelper.loadBanner(this);
    }

    @Override
    public final int getLayoutId() {
        // Configures the window as a side effect each time the layout id is requested.
        configureWindow();
        return R.layout.activity_compress_video;
    }

    public final void checkStorageAndRender() {
        pausePlayback();
        // A double click skips the storage check and the launch; the loading layout is hidden in
        // both cases.
        if (!isDoubleClick()) {
            // Both values are in KB. With 4,096-byte blocks and 5,000,000 free blocks, f2 =
            // 20,000,000, so a 2,000,000 KB video passes. When storage is not mounted, f2 stays 0,
            // and even a size of 0 is refused because 0 >= 0.
            float f = this.videoSizeToCompress;
            // Free external storage, in KB
            float f2 = 0.0f;
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                StatFs statFs = new StatFs(externalStorageDirectory.getPath());
                f2 = (statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong()) / 1024.0f;
            }
            if (f >= f2) {
                Toast.makeText(this, R.string.not_enough_memory_trim, Toast.LENGTH_SHORT).show();
                LinearLayout layoutLoading = getBinding().layoutLoading;
                layoutLoading.getClass();
                Assertions.gone(layoutLoading);
                return;
            }
            // CompressVideoLambda fills the intent's extras before it is started.
            CompressVideoLambda configurer = new CompressVideoLambda(this, 0);
            Intent intent = new Intent(this, RenderActivity.class);
            configurer.invoke(intent);
            startActivity(intent, null);
        }
        LinearLayout layoutLoading2 = getBinding().layoutLoading;
        layoutLoading2.getClass();
        Assertions.gone(layoutLoading2);
    }

    @Override
    public final void finish() {
        // Releases the player before the activity closes.
        ExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        super.finish();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) interstitialAd.getValue();
    }

    /**
     * Does nothing when there is no player; otherwise it stops playback, shows the play icon and
     * hides the player controls.
     */
    public final void pausePlayback() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.setPlayWhenReady(false);
            AppCompatImageView imgPlay = getBinding().imgPlay;
            imgPlay.getClass();
            Assertions.show(imgPlay);
            getBinding().playerView.hideController();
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
                ExoPlayer player = this.player;
                if (player != null) {
                    player.release();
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
        ExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        // Destroys both ads and any full-screen ad controller. FFmpegKit.cancel stops any running
        // FFmpeg sessions so none outlive the screen.
        getInterstitialAd().destroy();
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
        // Pauses the preview whenever the activity leaves the foreground.
        pausePlayback();
    }
}

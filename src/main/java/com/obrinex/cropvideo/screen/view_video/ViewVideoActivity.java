/*
 * Plays one video named in the launching intent with a Media3 ExoPlayer, shows its file name, and
 * wires back, delete and share buttons, while loading an interstitial ad for users without the
 * purchase flag. bindData resolves the path and builds the player, setupListeners attaches the
 * click actions, and setupObservers reloads the ad once the base class pausedFlag is set. The
 * player field is shared by bindData, onPause, finish and onDestroy. finish detaches and releases
 * whatever player the view holds, and onDestroy also releases the field before clearing it.
 */
package com.obrinex.cropvideo.screen.view_video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;

import unnamed.Assertions;
import unnamed.AdListenerForActivity;
import unnamed.AppUtils;
import unnamed.BaseBindingActivity;
import unnamed.FullScreenAdController;
import unnamed.LazyBannerHolder;
import unnamed.ParcelWriter;
import unnamed.PermissionResultCallback;
import unnamed.PrefsUtil;
import unnamed.ResultContract;
import unnamed.VideoFileHelper;
import unnamed.VideoPreviewBinding;
import unnamed.ViewVideoCallback;
import unnamed.ViewVideoClickAction;
import unnamed.ViewVideoRunnable;
import unnamed.ViewVideoSupplier;

public final class ViewVideoActivity extends BaseBindingActivity {
    /**
     * Passed as the Toast duration in checkVideoPath; 0 equals Toast.LENGTH_SHORT.
     */
    public static final int DEFAULT_INT = 0;
    /**
     * Read through getInterstitialAd, which casts the holder's value to MultiInterstitialAd each
     * time it is called.
     */
    public final LazyBannerHolder interstitialAd;

    /**
     * Created in bindData only when a non-null play path is found, so it stays null when bindData
     * returns early; onPause and onDestroy check for null before using it.
     */
    public ExoPlayer player;
    public String videoUri;
    public FullScreenAdController pendingJob;
    public boolean wasPlaying;
    public boolean adLoadFailed;

    public final ParcelWriter resultLauncher;
    public final ParcelWriter permissionLauncher;


    /**
     * Both launchers are registered while the activity is being constructed; the result launcher
     * reports to a ViewVideoCallback bound to this activity.
     */
    public ViewVideoActivity() {
        super();
        ViewVideoSupplier ads = new ViewVideoSupplier(this, 0);
        this.interstitialAd = new LazyBannerHolder(ads);
        ResultContract contract = new ResultContract(2);
        this.resultLauncher = registerForResult(new ViewVideoCallback(this), contract);
        ResultContract permissionContract = new ResultContract(1);
        this.permissionLauncher = registerForResult(new PermissionResultCallback(22), permissionContract);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_video;
    }


    @Override
    public final void initViews() {
    }

    @Override
    public final void bindData() {
        View decorView = this.getWindow().getDecorView().getRootView();
        AppUtils.configureSystemBars(this, decorView);
        MultiAdConfig.INSTANCE.setSessionCountProvider(new ViewVideoSupplier(this, 1));
        this.getInterstitialAd().setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_AD_UNIT_ID_2", "YOUR_AD_UNIT_ID_3", "");
        this.getInterstitialAd().setListener(new AdListenerForActivity(this, 10));
        // Ads are only requested when the PREFS_PURCHASED preference is false.
        boolean purchased = PrefsUtil.getBoolean(this, "PREFS_PURCHASED");
        if (!purchased) {
            this.getInterstitialAd().loadAd();
        }

        videoUri = this.getIntent().getStringExtra("EXTRA_URL_VIDEO");
        // checkVideoPath finishes the activity on a null or empty extra but does not stop this
        // method, so execution goes on to the null check further down.
        this.checkVideoPath(this.videoUri);
        new VideoFileHelper(this);
        String path = this.videoUri;
        String playPath;
        // Paths with special characters are played from the view path extra when one is given
        if (path != null && (path.contains("!") || path.contains("@") || path.contains("#") || path.contains("$") || path.contains("%")
                || path.contains("^") || path.contains("&") || path.contains("*") || path.contains("(") || path.contains(")")
                || path.contains("|") || path.contains("<") || path.contains(">") || path.contains("?") || path.contains(";")
                || path.contains("[") || path.contains("]") || path.contains("{") || path.contains("}") || path.contains(","))) {
            // Example: a path containing '#' is played from EXTRA_PATH_VIEW_VIDEO; if that extra
            // is missing or empty, the original URL is used anyway.
            playPath = this.getIntent().getStringExtra("EXTRA_PATH_VIEW_VIDEO");
            if (playPath == null || playPath.length() == 0) {
                playPath = this.videoUri;
            }
        } else {
            playPath = this.videoUri;
        }

        this.checkVideoPath(playPath);
        // Stops before any player is built when no path is available.
        if (playPath == null) {
            return;
        }
        ExoPlayer.Builder playerFactory = new ExoPlayer.Builder(this);
        player = playerFactory.build();
        // Play-when-ready is set before the media item, so playback starts on its own once
        // prepare() has buffered enough.
        player.setPlayWhenReady(true);
        Uri uri = Uri.parse(playPath);
        ExoPlayer vidPlayer = player;
        if (vidPlayer != null) {
            vidPlayer.setMediaItem(MediaItem.fromUri(uri));
        }

        ExoPlayer preparedPlayer = player;
        if (preparedPlayer != null) {
            preparedPlayer.prepare();
        }

        ((VideoPreviewBinding) this.getBinding()).playerView.setPlayer(this.player);
        ((VideoPreviewBinding) this.getBinding()).playerView.setKeepScreenOn(true);
        (new Handler()).postDelayed(new ViewVideoRunnable(this, 0), 2000L);
        ((VideoPreviewBinding) this.getBinding()).playerView.setControllerVisibilityListener(new ViewVideoCallback(this));
        // A null URL never enters the special-character branch and returns above, so videoUri is
        // non-null by the time the File is built.
        File videoFile = new File(this.videoUri);
        if (this.videoUri != null && videoFile.exists()) {
            TextView txtVideoName = ((VideoPreviewBinding) this.getBinding()).txtVideoName;
            String fileName = videoFile.getName();
            // replace removes every ".mp4" occurrence, not only the suffix: "clip.mp4" shows as
            // "clip", and "a.mp4.mp4" as "a".
            txtVideoName.setText(fileName.replace(".mp4", ""));
        }

    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
        AppCompatImageView imgBack = ((VideoPreviewBinding) this.getBinding()).imgBack;
        Assertions.setOnSafeClick(imgBack, new ViewVideoClickAction(this, 1));
        ImageView imgDelete = ((VideoPreviewBinding) this.getBinding()).imgDelete;
        Assertions.setOnSafeClick(imgDelete, new ViewVideoClickAction(this, 2));
        ImageView imgShare = ((VideoPreviewBinding) this.getBinding()).imgShare;
        Assertions.setOnSafeClick(imgShare, new ViewVideoClickAction(this, 3));
    }

    @Override
    public final void setupObservers() {
        // The base class flag is cleared first, so the reload runs once each time the flag is set;
        // purchasers never load the ad.
        if (this.pausedFlag) {
            this.pausedFlag = false;
            boolean purchased = PrefsUtil.getBoolean(this, "PREFS_PURCHASED");
            if (!purchased) {
                this.getInterstitialAd().loadAd();
            }
        }

    }

    /**
     * Returns at once for a non-empty string; otherwise it logs a non-fatal Crashlytics exception,
     * shows the error toast and finishes. Callers keep running after it returns, so they must do
     * their own null checks.
     */
    public final void checkVideoPath(String videoUri) {
        if (videoUri != null && videoUri.length() != 0) {
            return;
        }
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Video error preview"));
        Toast.makeText(this, this.getString(R.string.error), DEFAULT_INT).show();
        this.finish();
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) this.interstitialAd.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra defaults to true, so an intent without it keeps the current orientation
        // request; only an explicit false requests orientation 0.
        if (this.getIntent().getBooleanExtra("EXTRA_IS_PORTRAIT", true) == false) {
            this.setRequestedOrientation(0);
        }

    }

    @Override
    public final void onPause() {
        ExoPlayer currentPlayer = this.player;
        // Only a playing player is paused and its view told to pause; paused is set to true in
        // every case before the base onPause runs.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            ExoPlayer pausingPlayer = this.player;
            if (pausingPlayer != null) {
                pausingPlayer.setPlayWhenReady(false);
            }

            ((VideoPreviewBinding) this.getBinding()).playerView.onPause();
        }

        this.paused = true;
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The ads are torn down and pendingJob is cleared before the base onDestroy runs; the
        // player is released afterwards and the field set to null so later null checks skip it.
        this.getInterstitialAd().destroy();
        FullScreenAdController adController = this.pendingJob;
        if (adController != null) {
            adController.destroyAd();
        }

        this.pendingJob = null;
        super.onDestroy();
        ExoPlayer currentPlayer = this.player;
        if (currentPlayer != null) {
            currentPlayer.release();
            this.player = null;
        }
    }

    @Override
    public final void finish() {
        // Releases the player attached to the view and detaches it before the base finish, so
        // playback stops even before onDestroy; checkVideoPath and deleteVideoAndGoHome both come
        // through here.
        if (((VideoPreviewBinding) getBinding()).playerView.getPlayer() != null) {
            Player player = ((VideoPreviewBinding) getBinding()).playerView.getPlayer();
            if (player != null) {
                player.release();
            }
            ((VideoPreviewBinding) getBinding()).playerView.setPlayer(null);
        }
        super.finish();
    }

    /**
     * The toast is shown before the delete call. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * MainActivity in the task to the top and closes the activities above it, and finish then
     * closes this screen.
     */
    public final void deleteVideoAndGoHome() {
        Toast.makeText(this, R.string.video_deleted, Toast.LENGTH_SHORT).show();
        new VideoFileHelper(this).deleteVideo(this.videoUri);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.finish();
    }

}

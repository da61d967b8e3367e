/*
 * Routes compress-screen button clicks by kind and picks the set of branches from the activity's
 * runtime type. A CompressVideoActivity gets the first set; any other activity is cast to
 * CompressVideoV2Activity. The player may still be null, so the playback cases return early
 * without one. Saving on the first screen logs the chosen quality, pauses playback and may show an
 * interstitial before checkStorageAndRender.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;

/**
 * Button clicks of the compress screens. First screen: 0 back, 1 the video (play/pause), 2 the
 * play overlay, 3 Save. Second screen: 0 play/pause, 1 back 5 s, 2 forward 5 s, 3 back.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final BaseBindingActivity activity;
    public final int kind;

    public ButtonClickHandler(BaseBindingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Anything that is not the first screen is cast to the second; any other activity type
        // would throw ClassCastException.
        if (activity instanceof CompressVideoActivity) {
            onFirstScreen((CompressVideoActivity) activity);
        } else {
            onSecondScreen((CompressVideoV2Activity) activity);
        }
    }

    private void onFirstScreen(CompressVideoActivity screen) {
        ExoPlayer player = screen.player;
        switch (kind) {
            case 0:
                screen.onBackPressed();
                return;
            case 1:
            case 2:
                // Until the player exists, play and pause taps do nothing.
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    screen.pausePlayback();
                } else {
                    // Resuming hides the play overlay icon; pausePlayback handles the other
                    // direction.
                    player.setPlayWhenReady(true);
                    Assertions.gone(((ActivityCompressVideoBinding) screen.getBinding()).imgPlay);
                }
                return;
            default: {
                Bundle bundle = new Bundle();
                // Low takes precedence over medium, and with neither flag set the quality is high.
                bundle.putString("quality", screen.isLowQuality ? "low" : screen.isMediumQuality ? "medium" : "high");
                BaseActivity.logBundleEvent(bundle, "CompressScr_Save_Clicked");
                screen.pausePlayback();
                // The interstitial is offered only when all four hold: no purchase,
                // showInterAfterRender is set, the ad is loaded and the screen is not paused.
                // Otherwise rendering starts at once.
                if (!PrefsUtil.getBoolean(screen, "PREFS_PURCHASED") && screen.showInterAfterRender
                        && screen.getInterstitialAd().isLoaded() && !screen.paused) {
                    // The loading cover stays up while the ad is handled; the callback starts
                    // rendering whatever value shown has, so rendering follows whether or not the
                    // ad appeared.
                    Assertions.show(((ActivityCompressVideoBinding) screen.getBinding()).layoutLoading);
                    screen.getInterstitialAd().maybeShowAd(screen, shown -> {
                        screen.checkStorageAndRender();
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    screen.checkStorageAndRender();
                }
            }
        }
    }

    private void onSecondScreen(CompressVideoV2Activity screen) {
        ExoPlayer player = screen.player;
        switch (kind) {
            case 0:
                if (player == null) {
                    return;
                }
                // Toggles: a playing player is told to stop and a paused one to play.
                player.setPlayWhenReady(!player.isPlaying());
                return;
            case 1:
                if (player != null) {
                    // Clamped at 0, e.g. at 3 s it seeks to 0 rather than to -2 s.
                    player.seekTo(Math.max(0L, player.getCurrentPosition() - 5000L));
                }
                return;
            case 2:
                if (player != null) {
                    long target = player.getCurrentPosition() + 5000L;
                    long duration = player.getDuration();
                    // When the duration is known the target is clamped to it, e.g. 58 s in a 60 s
                    // clip seeks to 60 s; a non-positive duration such as the negative
                    // C.TIME_UNSET leaves the target unclamped.
                    player.seekTo(duration > 0 ? Math.min(duration, target) : target);
                }
                return;
            default:
                screen.onBackPressed();
        }
    }
}

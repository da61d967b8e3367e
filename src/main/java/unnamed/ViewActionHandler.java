/*
 * Turns a click on the second compress screen into an action chosen by kind, which is fixed at
 * construction. Kind 1 reads the ExoPlayer's current speed and moves it to the next entry of
 * SPEEDS. Kinds 0 and 2 log the chosen preset and pause playback. They then open the render
 * screen, either at once or from the interstitial's completion callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Presets and the speed button of the second compress screen: 0 the high preset, 2 the low preset
 * (each logs its choice and, after an optional interstitial, opens the render screen), 1 steps the
 * preview speed through 1x, 1.5x, 2x and 0.5x.
 */
public final class ViewActionHandler implements Function1<Object, Object> {
    /**
     * Cycle order for kind 1; the entry after the last one wraps back to the first.
     */
    public static final float[] SPEEDS = {1.0f, 1.5f, 2.0f, 0.5f};
    public final CompressVideoV2Activity activity;
    public final int kind;

    public ViewActionHandler(CompressVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        CompressVideoV2Activity screen = activity;
        if (kind == 1) {
            ExoPlayer player = screen.player;
            if (player != null) {
                float current = player.getPlaybackParameters().speed;
                // Stays at index 0 (1x) when the current speed matches no entry, for example 1.25x
                // set elsewhere.
                int next = 0;
                for (int i = 0; i < SPEEDS.length; i++) {
                    // Compared within 0.01 rather than with ==, since the speed is a float. For
                    // example, a current speed of 1.5 matches index 1, so next is 2 and the speed
                    // becomes 2x; 0.5 matches index 3 and wraps to index 0.
                    if (Math.abs(SPEEDS[i] - current) < 0.01f) {
                        next = (i + 1) % SPEEDS.length;
                    }
                }
                player.setPlaybackParameters(new PlaybackParameters(SPEEDS[next]));
            }
            return Unit.INSTANCE;
        }
        Bundle bundle = new Bundle();
        // Every kind other than 1 and 2 is logged as high.
        bundle.putString("preset", kind == 2 ? "low" : "high");
        BaseActivity.logBundleEvent(bundle, "CompressScr_Save_Clicked");
        // Pausing first keeps the preview from playing behind the ad or the render screen.
        screen.pausePlayback();
        // The ad is tried only when the user has not bought, hasInterShown is set, the ad is
        // loaded and the screen is not paused; every other case opens the render screen directly.
        if (!PrefsUtil.getBoolean(screen, "PREFS_PURCHASED") && screen.hasInterShown
                && ((com.obrinex.libads.multi.MultiInterstitialAd) screen.interstitialAd.getValue()).isLoaded() && !screen.paused) {
            ((com.obrinex.libads.multi.MultiInterstitialAd) screen.interstitialAd.getValue()).maybeShowAd(screen, shown -> {
                // Runs whether or not the ad was shown, so the click always ends at the render
                // screen.
                screen.openRender();
                return Unit.INSTANCE;
            });
        } else {
            screen.openRender();
        }
        return Unit.INSTANCE;
    }
}

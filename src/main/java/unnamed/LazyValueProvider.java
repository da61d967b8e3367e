/*
 * Constructs, per kind, the ad objects, player and ads session count for the video-to-MP3 screen,
 * one new value on each call.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * The video-to-MP3 screen's lazily built values: 0 its interstitial, 1 its banner, 2 its player,
 * 4 the ads session count.
 */
public final class LazyValueProvider implements Initializer {
    public final ConvertToMp3Activity activity;
    public final int kind;

    public LazyValueProvider(ConvertToMp3Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new MultiInterstitialAd(activity);
            case 1:
                return new MultiBannerAd(activity);
            case 2:
                // Every call builds a separate player instance, and an ExoPlayer has to be
                // released by whoever keeps it.
                return new ExoPlayer.Builder(activity).build();
            // Kind 3 has no case of its own and, like kind 4 and any other kind, lands here,
            // reading the count with a default of 0.
            default:
                return PrefsUtil.getInt(activity, 0, "PREFS_SESSION_COUNT_ADS");
        }
    }
}

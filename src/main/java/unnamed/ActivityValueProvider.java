/*
 * Lazy factory for the voice changer screen that builds, by kind, an interstitial, a banner, or
 * the ads session count from preferences.
 */
package unnamed;

import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/** The voice changer's lazily built values: 0 its interstitial, 1 its banner, 3 the ads session count. */
public final class ActivityValueProvider implements Initializer {
    public final VoiceChangeActivity activity;
    public final int kind;

    public ActivityValueProvider(VoiceChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only 0 and 1 build ads; any other kind, 3 included, reads PREFS_SESSION_COUNT_ADS,
        // returned boxed as an Integer.
        switch (kind) {
            case 0:
                return new MultiInterstitialAd(activity);
            case 1:
                return new MultiBannerAd(activity);
            default:
                return PrefsUtil.getInt(activity, 0, "PREFS_SESSION_COUNT_ADS");
        }
    }
}

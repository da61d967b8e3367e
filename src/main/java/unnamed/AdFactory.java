/*
 * Lazy factory for the second compress screen that builds, by kind, an interstitial, a banner, or
 * the ads session count.
 */
package unnamed;

import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/** The second compress screen's lazily built values: 0 the ads session count, 1 its interstitial, 3 its banner. */
public final class AdFactory implements Initializer {
    public final CompressVideoV2Activity activity;
    public final int kind;

    public AdFactory(CompressVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The kinds differ from ActivityValueProvider: here 1 and 3 build ads, and any other kind,
        // 0 included, reads PREFS_SESSION_COUNT_ADS.
        switch (kind) {
            case 1:
                return new MultiInterstitialAd(activity);
            case 3:
                return new MultiBannerAd(activity);
            default:
                return PrefsUtil.getInt(activity, 0, "PREFS_SESSION_COUNT_ADS");
        }
    }
}

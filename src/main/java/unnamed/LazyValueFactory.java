/*
 * Builds one value per call for a lazy holder, choosing first by the owner's runtime class and
 * then by kind. Onboarding and trim screens are the only owners handled; any other owner ends in
 * IllegalStateException. Some kinds construct a new ad object, adapter or player, while others
 * read a flag or count from PrefsUtil at the moment invoke runs, so the result reflects the stored
 * preference at that time. One trim kind performs a view change and returns Unit instead of a
 * value.
 */
package unnamed;

import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * A screen's lazily built values, picked by kind. Onboarding: 0 its interstitial, 1 whether an ad
 * follows onboarding, 2 whether the paywall comes before that ad, 3 the session count for the ad
 * rules, 4 the page adapter, 5 whether ads may show at all, 6 whether the paywall 10 variant is on.
 * The flags are remote values kept in the preferences, all off by default.
 */
public final class LazyValueFactory implements Initializer {
    public final Object owner;
    public final int kind;

    public LazyValueFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // An owner that is neither of the two screens falls through both checks to the throw at
        // the end.
        if (owner instanceof OnboardActivity) {
            OnboardActivity activity = (OnboardActivity) owner;
            switch (kind) {
                case 0:
                    return new MultiInterstitialAd(activity);
                case 1:
                    return PrefsUtil.getBoolean(activity, "is_inter_onboard", false);
                case 2:
                    return PrefsUtil.getBoolean(activity, "is_paywall_before_inter_onboard", false);
                case 3:
                    // In this PrefsUtil overload the default 0 comes before the key, so a missing
                    // count reads as 0.
                    return PrefsUtil.getInt(activity, 0, "PREFS_SESSION_COUNT_ADS");
                case 4:
                    return new OnboardPagerAdapter(activity);
                case 5:
                    return PrefsUtil.getBoolean(activity, "is_enable_ads_onboard", false);
                // Catches kind 6 and any other unlisted kind, so an out-of-range kind reads the
                // paywall 10 flag rather than failing.
                default:
                    return PrefsUtil.getBoolean(activity, "is_paywall_10_onboard", false);
            }
        }
        if (owner instanceof com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity) {
            // Trim: 0 its interstitial, 1 its banner, 2 its player, 3 (run 300 ms after start) shows
            // the banner area to users who have not bought, 4 the session count.
            com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity trim = (com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity) owner;
            switch (kind) {
                // A side effect rather than a value: with the purchase flag set the banner area is
                // left as it is, and either way Unit is returned to keep the Object contract.
                case 3:
                    if (!PrefsUtil.getBoolean(trim, "PREFS_PURCHASED")) {
                        Assertions.show(((ActivityTrimVideoNewBinding) trim.getBinding()).bottomBar);
                    }
                    return kotlin.Unit.INSTANCE;
                case 0:
                    return new MultiInterstitialAd(trim);
                case 1:
                    return new com.obrinex.libads.multi.MultiBannerAd(trim);
                case 2:
                    return new androidx.media3.exoplayer.ExoPlayer.Builder(trim).build();
                // Kind 4 and any unlisted kind read the session count, defaulting to 0.
                default:
                    return PrefsUtil.getInt(trim, 0, "PREFS_SESSION_COUNT_ADS");
            }
        }
        // The message carries the owner's toString, identifying which unsupported object was
        // passed.
        throw new IllegalStateException("LazyValueFactory: no value for " + owner);
    }
}

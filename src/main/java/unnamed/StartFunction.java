/*
 * A single Initializer whose kind picks what invoke() returns: new ad objects, stored boolean
 * flags, the open count, or, for kind 6, a side effect that returns Unit. Any kind outside 0 to 6
 * throws IllegalStateException, so every construction site must pass one of those.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.start.StartActivity;
import com.obrinex.libads.multi.MultiAppOpenAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * The splash screen's lazy values and actions. Kinds: 0 its app-open ad, 1 its interstitial,
 * 2 ads after the paywall enabled, 3 the paywall enabled, 4 interstitials enabled (these three
 * read the stored remote flags, default on), 5 the session count for the ads library (the open
 * count), 6 the start-ad chain of a returning user who has not purchased: load the app-open ad
 * while the progress bar runs; the ad's listener shows it, and the end of the wait moves on.
 */
public final class StartFunction implements Initializer {
    public final StartActivity activity;
    public final int kind;

    public StartFunction(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Built on the application context rather than the activity, so the ad object
                // holds no reference to the splash screen.
                return new MultiAppOpenAd(activity.getApplicationContext());
            case 1:
                return new MultiInterstitialAd(activity.getApplicationContext());
            case 2:
                // Each missing key falls back to true, so a first run with no stored remote values
                // behaves as if the flag were on.
                return PrefsUtil.getBoolean(activity, "is_ads_after_paywall", true);
            case 3:
                return PrefsUtil.getBoolean(activity, "is_enable_paywall", true);
            case 4:
                return PrefsUtil.getBoolean(activity, "enable_inter_splash", true);
            case 5:
                return activity.getOpenCount();
            case 6: {
                ActivityStartBinding binding = (ActivityStartBinding) activity.getBinding();
                // Shown before loading starts, so the bar is visible for the whole wait.
                binding.progressBar.setVisibility(View.VISIBLE);
                // The wait starts first, so an ad that loads at once is still shown.
                activity.getLoadingAdHelper().startLoading(new AdCallback(activity, 1));
                activity.getAppOpenAd().loadAd();
                // Returns Unit because the caller only needs the side effects of this kind.
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StartFunction kind " + kind);
        }
    }
}

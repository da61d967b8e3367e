/*
 * Connects the start screen's app-open ad to its loading flow. A load that arrives while the
 * screen is waiting cancels the wait, fills the progress bar and shows the ad with AdCallback kind
 * 1. A failed load finishes the wait instead.
 */
package unnamed;

import com.obrinex.cropvideo.screen.start.StartActivity;
import com.obrinex.libads.base.FullScreenAdListener;

/**
 * The splash screen's app-open ad events: while the start ad is awaited, a loaded ad is shown
 * (routing on once it closes) and a failed one ends the wait.
 */
public final class AppOpenListener implements FullScreenAdListener {
    public final StartActivity activity;

    public AppOpenListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        LoadingAdHelper helper = activity.getLoadingAdHelper();
        // A load that arrives after the wait has ended, on a finishing screen, or for a purchased
        // user is dropped without being shown. The wait is cancelled only when the ad is actually
        // going to show.
        if (!helper.isLoading() || activity.isFinishing() || PrefsUtil.getFlag(activity, "PREFS_PURCHASED")) {
            return;
        }
        helper.cancel();
        ((ActivityStartBinding) activity.getBinding()).progressBar.setProgressCompat(100, true);
        activity.getAppOpenAd().maybeShowAd(activity, new AdCallback(activity, 1));
    }

    @Override
    public void onAdFailedToLoad(String error) {
        activity.getLoadingAdHelper().finish();
    }
}

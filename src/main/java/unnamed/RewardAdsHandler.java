/*
 * Blocks the system back action on a screen for as long as that screen lives.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the in-house reward screens (interstitial true for the reward-interstitial one):
 * registered on the screen at construction, it swallows back so the reward is not skipped.
 */
public final class RewardAdsHandler extends OnBackPressedCallback {
    public final ComponentActivity activity;
    public final boolean interstitial;

    public RewardAdsHandler(ComponentActivity activity, boolean interstitial) {
        // Enabled from construction on.
        super(true);
        this.activity = activity;
        this.interstitial = interstitial;
        // Tied to the activity's lifecycle, so the dispatcher drops the callback when the screen
        // is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(activity, this);
    }

    @Override
    public void handleOnBackPressed() {
    }
}

/*
 * Routes the results of a full-screen ad load to the owner that kind selects. For the splash, both
 * callbacks finish its loading helper, so a failed load does not leave the splash waiting. Other
 * kinds ignore both callbacks.
 */
package unnamed;

import com.obrinex.cropvideo.screen.start.StartActivity;
import com.obrinex.libads.base.FullScreenAdListener;

/**
 * Interstitial events of a screen; kind 3 is the splash screen, where the interstitial is
 * preloaded for after the paywall: loaded or failed, the wait ends and the splash routes on.
 */
public final class InterstitialListener implements FullScreenAdListener {
    public final int kind;
    public final Object owner;

    public InterstitialListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        if (kind == 3) {
            ((StartActivity) owner).getLoadingAdHelper().finish();
        }
    }

    @Override
    public void onAdFailedToLoad(String error) {
        if (kind == 3) {
            ((StartActivity) owner).getLoadingAdHelper().finish();
        }
    }
}

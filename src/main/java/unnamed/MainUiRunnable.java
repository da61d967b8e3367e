/*
 * Runs as a Runnable so it can be posted to the main thread. It reads the binding's layoutLoadAds
 * holder and, when the holder exists, hides its target view with setGone. A binding without that
 * holder leaves nothing to hide, and the step does nothing.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.main.MainActivity;

/**
 * UI step of the home screen run on the main thread. Kind 0 (initViews): the ad-loading overlay
 * starts hidden; showInterstitialThenProceed shows it while an interstitial loads.
 */
public final class MainUiRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainUiRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        MultiRoleHolder overlay = ((CropVideoBinding3) activity.getBinding()).layoutLoadAds;
        if (overlay != null) {
            Assertions.setGone((View) overlay.target);
        }
    }
}

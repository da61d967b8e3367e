/*
 * Serves as both the load callback and the event callback of a squeeze-back ad for the render
 * screen. onAdLoaded records the ad on the screen before deciding whether to show or destroy it.
 * onAdDestroyed clears that record, and the other events have empty bodies.
 */
package unnamed;

import android.util.Log;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAd;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdEventCallback;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdLoadCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.obrinex.cropvideo.screen.render.RenderActivity;

/**
 * A screen's squeeze-back ad callbacks, by kind: 16 render. A loaded ad is kept on the screen and
 * shown at once while the screen is still open; a failed load only logs (the banner was already
 * cleared). Destroying the ad drops the screen's reference.
 */
public final class SqueezeAdCallback implements SqueezeBackAdLoadCallback, SqueezeBackAdEventCallback {
    public final int kind;
    public final RenderActivity activity;

    public SqueezeAdCallback(int kind, RenderActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(SqueezeBackAd ad) {
        // Stored before the check, so on both paths below the screen's field points at this ad.
        activity.squeezeBackAd = ad;
        // Either flag stops the show, so an ad that arrives after the user has left the render
        // screen is released rather than shown.
        if (activity.isFinishing() || activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        ad.show();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Nothing retries from here; the screen simply carries on without the ad.
        Log.w("SqueezeBackAd", "Squeeze-back ad failed to load: " + error);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdHidden() {
    }

    @Override
    public void onAdPaid(AdValue adValue) {
    }

    @Override
    public void onAdDestroyed() {
        // Clearing the field means the screen no longer refers to an ad that was destroyed.
        activity.squeezeBackAd = null;
    }
}

/*
 * Initializer for two lazy values of ViewVideoActivity, selected by kind: kind 0 builds a
 * MultiInterstitialAd on the application context, and every other kind returns getOpenCount boxed
 * as an Object.
 */
package unnamed;

import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;
import com.obrinex.libads.multi.MultiInterstitialAd;

/** ViewVideoActivity's lazy values: 0 its interstitial, 1 the session count for the ad config. */
public final class ViewVideoSupplier implements Initializer {
    private final ViewVideoActivity activity;
    private final int kind;

    public ViewVideoSupplier(ViewVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new MultiInterstitialAd(activity.getApplicationContext()) : (Object) activity.getOpenCount();
    }
}

// Stand-in for AppLovin MAX SDK class com.applovin.mediation.ads.MaxInterstitialAd (not served).
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd extends MaxFullscreenStub {
    public MaxInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * The activity is ignored here, while MAX shows the ad over it.
     */
    public void showAd(Activity activity) {
        show();
    }
}

// Stand-in for AppLovin MAX SDK class com.applovin.mediation.ads.MaxAppOpenAd (not served).
package com.applovin.mediation.ads;

public class MaxAppOpenAd extends MaxFullscreenStub {
    public MaxAppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public void showAd() {
        show();
    }
}

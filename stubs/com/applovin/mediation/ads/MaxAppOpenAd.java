// Stand-in for AppLovin MAX SDK class com.applovin.mediation.ads.MaxAppOpenAd (not served).
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAdFormat;

public class MaxAppOpenAd extends MaxFullscreenStub {
    public MaxAppOpenAd(String adUnitId) {
        super(adUnitId, MaxAdFormat.APP_OPEN);
    }

    public void showAd() {
        show();
    }
}

// Stand-in for AppLovin MAX SDK interface com.applovin.mediation.MaxAdViewAdListener (not served).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}

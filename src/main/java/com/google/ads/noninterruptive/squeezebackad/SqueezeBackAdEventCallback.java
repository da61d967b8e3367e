package com.google.ads.noninterruptive.squeezebackad;

import unnamed.AdPaidValue;

/**
 * Receives display, interaction and revenue events for one shown ad.
 */
public interface SqueezeBackAdEventCallback {

    void onAdShown();


    void onAdImpression();


    void onAdClicked();


    void onAdHidden();

    void onAdPaid(AdPaidValue adValue);

    /**
     * Fired after the ad's views are released.
     */
    void onAdDestroyed();
}

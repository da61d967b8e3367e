/*
 * Receives a squeeze-back ad's events, from display, impression and click through hiding, paid
 * events and destruction.
 */
package com.google.ads.noninterruptive.squeezebackad;

import com.google.android.gms.ads.AdValue;

public interface SqueezeBackAdEventCallback {

    void onAdShown();


    void onAdImpression();


    void onAdClicked();


    void onAdHidden();

    void onAdPaid(AdValue adValue);

    void onAdDestroyed();
}

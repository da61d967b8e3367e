package com.google.ads.noninterruptive.squeezebackad;

import unnamed.AdLoadError;

/**
 * onAdLoaded hands over an ad that the receiver must later destroy.
 */
public interface SqueezeBackAdLoadCallback {
    void onAdLoaded(SqueezeBackAd ad);

    void onAdFailedToLoad(AdLoadError error);
}

/*
 * Reports a load's result: a ready SqueezeBackAd on success, or the LoadAdError on failure.
 */
package com.google.ads.noninterruptive.squeezebackad;

import com.google.android.gms.ads.LoadAdError;

public interface SqueezeBackAdLoadCallback {
    void onAdLoaded(SqueezeBackAd ad);

    void onAdFailedToLoad(LoadAdError error);
}

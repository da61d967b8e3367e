// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener (not served).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}

// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener (not served).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

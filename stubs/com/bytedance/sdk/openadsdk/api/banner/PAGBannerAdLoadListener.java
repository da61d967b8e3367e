// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener (not served).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}

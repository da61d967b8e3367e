// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener (not served).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

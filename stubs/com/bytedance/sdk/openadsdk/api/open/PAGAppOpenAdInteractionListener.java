// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener (not served).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}

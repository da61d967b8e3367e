// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener (not served).
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}

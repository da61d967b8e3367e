// Stand-in for Pangle SDK interface com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener (not served).
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}

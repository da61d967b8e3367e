// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem (not served).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}

// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest (not served).
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}

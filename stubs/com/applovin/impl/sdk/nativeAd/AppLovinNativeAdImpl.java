// Stand-in for AppLovin SDK's native ad (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl, not served): a type only.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}

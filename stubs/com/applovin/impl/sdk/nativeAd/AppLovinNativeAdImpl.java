// Stand-in for AppLovin SDK's native ad (com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl, not served): a type only.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    /** Maps a native ad load answer for a request; the stand-in has no ad and answers null. */
    public static Object v(unnamed.NativeAdRequest request, com.applovin.impl.v4 value) {
        return null;
    }
}

// Stand-in for AppLovin SDK's internal native ad loader (com.applovin.impl.sdk.nativeAd.b, not served): its posted
// lambda e (native ad loaded) does nothing on the host.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void e(b loader, AppLovinNativeAdImpl ad) {
    }
}

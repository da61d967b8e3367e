// Stand-in for AppLovin MAX SDK class com.applovin.sdk.AppLovinMediationProvider (not served).
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";
}

// Stand-in for AppLovin MAX SDK class com.applovin.sdk.AppLovinSdkConfiguration (not served).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}

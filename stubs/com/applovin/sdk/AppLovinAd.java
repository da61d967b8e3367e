// Stand-in for AppLovin SDK's ad interface com.applovin.sdk.AppLovinAd (not served): a type only.
package com.applovin.sdk;

public interface AppLovinAd {
}

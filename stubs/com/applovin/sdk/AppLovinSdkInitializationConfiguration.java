// Stand-in for AppLovin MAX SDK class com.applovin.sdk.AppLovinSdkInitializationConfiguration (not served).
package com.applovin.sdk;

public final class AppLovinSdkInitializationConfiguration {
    private AppLovinSdkInitializationConfiguration() {
    }

    /**
     * The SDK key is dropped here, unlike MAX, which keeps it for initialization.
     */
    public static Builder builder(String sdkKey) {
        return new Builder();
    }

    public static final class Builder {
        Builder() {
        }

        public Builder setMediationProvider(String provider) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }
}

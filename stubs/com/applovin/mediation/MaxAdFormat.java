// Stand-in for AppLovin MAX SDK class com.applovin.mediation.MaxAdFormat (not served).
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);
    public static final MaxAdFormat MREC = new MaxAdFormat(250);

    private final int height;

    private MaxAdFormat(int height) {
        this.height = height;
    }

    /** The adaptive size in dp; a banner is 50 dp high on a phone. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        // The context is ignored here, while MAX works this height out from the screen width.
        return new AppLovinSdkUtils.Size(height);
    }
}

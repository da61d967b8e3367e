// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.MobileAds (not served): initialization completes on the main looper; a test sets failAdLoads to make every AdMob load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static volatile boolean failAdLoads = false;
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Nothing starts here; the listener gets an empty status on the main looper.
        post(() -> {
            if (listener != null) listener.onInitializationComplete(new InitializationStatus());
        });
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // A null is stored here; the SDK rejects a null configuration.
        requestConfiguration = configuration;
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The answer a load gets: null when it loads, else the no-fill error. */
    static LoadAdError loadError() {
        return failAdLoads ? new LoadAdError(3, "No fill.") : null;
    }
}

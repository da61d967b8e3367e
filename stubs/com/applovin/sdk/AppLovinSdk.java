// Stand-in for AppLovin MAX SDK class com.applovin.sdk.AppLovinSdk (not served by Maven Central): initializes at once on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
    /** A test sets this to make every MAX ad load fail. */
    public static volatile boolean failAdLoads = false;
    private static AppLovinSdk instance;
    private boolean initialized;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static Context appContext;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        if (appContext == null) appContext = context.getApplicationContext();
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * The configuration, and so its SDK key, is ignored here, while MAX starts the SDK with that
     * key.
     */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    /** The context the SDK was first asked with; MAX views are built on it. */
    public static Context context() {
        return appContext;
    }

    /** Posts work on the main looper, as the SDK answers its callbacks there. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

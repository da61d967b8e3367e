// Stand-in for Firebase Crashlytics' CrashlyticsNativeComponentDeferredProxy (not served).
package com.google.firebase.crashlytics.internal;

public class CrashlyticsNativeComponentDeferredProxy {
    public Object provider;

    /** Keeps the native component provider once it is available. */
    public static void b(CrashlyticsNativeComponentDeferredProxy proxy, Object provider) {
        proxy.provider = provider;
    }
}

// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served): only the members the app calls.
package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Writes recorded exceptions to logcat.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * Only logs, unlike Firebase, which saves the exception as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded (collection " + (collectionEnabled ? "on" : "off") + ")", throwable);
    }
}

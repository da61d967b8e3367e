// Stand-in for Firebase Crashlytics' CrashlyticsRegistrar (not served): its component-building helper.
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

public class CrashlyticsRegistrar {
    /** Builds the Crashlytics component; the stand-in has none and answers null. */
    public static Object a(CrashlyticsRegistrar registrar, ComponentContainer container) {
        return null;
    }
}

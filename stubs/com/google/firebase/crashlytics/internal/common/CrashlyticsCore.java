// Stand-in for Firebase Crashlytics CrashlyticsCore (not served): only what DispatchRunnable's kind 4 branch uses.
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public class CrashlyticsCore {
    public static void i(CrashlyticsCore core, Throwable error, Map keys) {
    }
}

// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): only the members the app calls.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs each event to logcat and keeps its name, in order, in {@link #loggedEvents}.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}

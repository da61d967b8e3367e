// Stand-in for TikTok Business SDK class com.tiktok.appevents.TTAppEventLogger (not served): the
// obfuscated members the code calls (f = track an event, i = flush) only log.
package com.tiktok.appevents;

import android.util.Log;

import org.json.JSONObject;

public class TTAppEventLogger {
    public enum FlushReason { THRESHOLD, TIMER, START_UP, FORCE_FLUSH, IDENTIFY, LOGOUT }

    public static void f(String event, JSONObject properties, JSONObject extra) {
        Log.d("TTAppEventLogger", "track " + event);
    }

    public static void i(TTAppEventLogger logger, FlushReason reason) {
        Log.d("TTAppEventLogger", "flush " + reason);
    }
}

/*
 * A callback interface for cached-ad results, with two static logging helpers.
 */
package unnamed;

import android.util.Log;

/**
 * Told whether a cached (offline) in-house ad can be shown; also the log helpers the transport code
 * uses.
 */
public interface ParallelRunner {
    void onCachedAd(String offlineJson);

    void onError(String error);

    static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    static void logDebug(String tag, String format, Object arg) {
        // arg fills the format's single placeholder. A placeholder that does not suit arg's type
        // makes String.format throw before anything is logged.
        Log.d(tag, String.format(format, arg));
    }
}

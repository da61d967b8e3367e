// Stand-in for the Google Mobile Ads SDK's internal logger (zzm; not served): logs to android.util.Log.
package unnamed;

import android.util.Log;

public final class AdsLog {
    public static int level = Log.INFO;

    private AdsLog() {
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

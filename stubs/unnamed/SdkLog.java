// Stands in for Google Play services' internal SDK logger: error messages go to logcat.
package unnamed;

import android.util.Log;

public final class SdkLog {
    public static void error(String message) {
        Log.e("Ads", message);
    }
}

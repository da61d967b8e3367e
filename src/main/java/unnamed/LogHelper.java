/*
 * A static-only wrapper over Log.d that joins prefix and value by string concatenation, so a null
 * value prints as "null".
 */
package unnamed;

import android.util.Log;

/** The app's debug log: writes prefix + value under the given tag. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(Object value, String prefix, String tag) {
        Log.d(tag, prefix + value);
    }
}

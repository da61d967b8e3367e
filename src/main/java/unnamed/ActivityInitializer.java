/*
 * Callers may pass any activity, null included, to init, since its body never reads the argument.
 */
package unnamed;

import android.app.Activity;

/**
 * The library screens' lazily made helper that setupListeners initialises. The work its init did is
 * not recoverable from the callers, so init has nothing to do.
 */
public final class ActivityInitializer {
    public static void init(Activity activity) {
    }
}

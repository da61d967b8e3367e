/*
 * Picks a clock variant once, at class load: variant 0 if SystemClock.elapsedRealtimeNanos can be
 * called, else variant 1, after probing elapsedRealtime. CLOCK keeps that choice for every later
 * use.
 */
package unnamed;

import android.os.SystemClock;

public abstract class MonotonicClock {
    public static final IntentUtils CLOCK;

    static {
        IntentUtils intentUtils;
        try {
            SystemClock.elapsedRealtimeNanos();
            intentUtils = new IntentUtils(0);
        } catch (Throwable t) {
            SystemClock.elapsedRealtime();
            intentUtils = new IntentUtils(1);
        }
        CLOCK = intentUtils;
    }
}

// Stand-in for a Pangle SDK video controller internal (com.bytedance.sdk.openadsdk, not served; TaskRunnable2 27): only what that branch uses.
package com.bytedance.sdk.openadsdk.core.syc.dj;

public class sya {
    /** Current position, ms. */
    public long pmi() {
        return 0L;
    }

    /** Whether playback is running. */
    public boolean lt() {
        return false;
    }

    /** Duration, ms. */
    public long wie() {
        return 0L;
    }

    /** Whether playback has completed. */
    public boolean zb() {
        return true;
    }
}

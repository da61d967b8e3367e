// Stand-in for the synthetic accessors of a Pangle SDK video controller (not served; TaskRunnable2 27): only what that branch uses.
package unnamed;

import android.os.Handler;
import com.bytedance.sdk.openadsdk.core.syc.dj.sya;

/**
 * Getters return fixed values and the other methods ignore their arguments, unlike synthetic
 * accessors, which read, write or call the controller's members.
 */
public final class VideoStatusAccess {
    private VideoStatusAccess() {
    }

    public static Object getPlayer(sya controller) {
        return null;
    }

    public static long getLastPosition(sya controller) {
        return Long.MIN_VALUE;
    }

    public static void setLastPosition(sya controller, long position) {
    }

    public static boolean isBuffering(sya controller) {
        return false;
    }

    public static void setBuffering(sya controller, boolean buffering) {
    }

    public static long getStallDuration(sya controller) {
        return 0L;
    }

    public static void setStallDuration(sya controller, long duration) {
    }

    public static long getPollInterval(sya controller) {
        return 200L;
    }

    public static long getBufferingTime(sya controller) {
        return 0L;
    }

    public static void setBufferingTime(sya controller, long time) {
    }

    public static void reportInfo(sya controller, int what, int extra) {
    }

    public static void onBufferingEnd(sya controller) {
    }

    public static void reportProgress(sya controller, long position, long duration) {
    }

    public static Handler getHandler(sya controller) {
        return null;
    }
}

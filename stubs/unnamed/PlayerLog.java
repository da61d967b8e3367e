// Stand-in for Media3 Log (library internal as copied): only what MultiRoleHolder's onAudioSinkError branch uses.
package unnamed;

import android.util.Log;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

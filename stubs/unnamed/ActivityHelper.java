// Stand-in for an unidentified helper (no caller builds DispatchRunnable kind 2: UiEventHandler kind 0 is never constructed): only what that branch calls; it does nothing.
package unnamed;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void runWith(ActivityCallback callback, Activity activity, Object value, boolean flag) {
    }
}

// Stand-in for the Analytics connector of Firebase Remote Config personalization (not served): only what DispatchRunnable's kind 3 branch uses.
package unnamed;

import android.os.Bundle;

public class EventLoggerImpl implements EventLogger {
    /**
     * Logs nothing; the Analytics connector records the event.
     */
    public void logEvent(String origin, Bundle params, String name) {
    }
}

// Stand-in for Okio's sink logger (TaskRunnable2 6): only what that branch uses.
package unnamed;

import java.util.logging.Logger;

public final class SinkLogs {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private SinkLogs() {
    }
}

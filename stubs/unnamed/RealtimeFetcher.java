// Stand-in for Firebase Remote Config's realtime HTTP client (not served; TaskRunnable2 3): only what that branch uses.
package unnamed;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeFetcher {
    public ScheduledExecutorService executor;
    public final Metadata metadata = new Metadata();
    public Object installations;

    public boolean canFetch() {
        return false;
    }

    public void retryLater() {
    }

    public static class Metadata {
        public Backoff getBackoff() {
            return new Backoff();
        }
    }

    public static class Backoff {
        public Date backoffEndTime = new Date(0L);
    }
}

// Stand-in for androidx.room InvalidationTracker.Observer (TaskRunnable2 13): only what that branch uses.
package unnamed;

import java.util.Set;

public interface InvalidationObserver {
    void onInvalidated(Set<?> tables);
}

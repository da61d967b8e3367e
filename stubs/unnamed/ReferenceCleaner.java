// Stand-in for a library reference-queue cleaner (TaskRunnable2 0): only what that branch uses.
package unnamed;

import java.lang.ref.ReferenceQueue;

public class ReferenceCleaner {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void cleanup(TrackedReference reference) {
        reference.clear();
    }
}

// Stand-in for OkHttp's DiskLruCache cleanup state (TaskRunnable2 6): only what that branch uses.
package unnamed;

import java.io.IOException;

public class JournalCache {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int redundantOpCount;
    public Object journalWriter;

    public void trimToSize() throws IOException {
    }

    /**
     * Always false; DiskLruCache answers from its redundant operation count.
     */
    public boolean journalRebuildRequired() {
        return false;
    }

    public void rebuildJournal() throws IOException {
    }
}

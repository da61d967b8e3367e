// Stand-in for androidx.room InvalidationTracker (Room is not a dependency; TaskRunnable2 13): only what that branch uses.
package unnamed;

import android.database.Cursor;
import android.database.MatrixCursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TableInvalidationTracker {
    public final Database database = new Database();
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public Statement cleanupStatement;
    public final List<Object> observers = new ArrayList<>();

    public boolean ensureInitialized() {
        // Always false here, while Room's tracker returns true once its open database is
        // initialized.
        return false;
    }

    public static class Database {
        private final Lock closeLock = new ReentrantLock();

        public Lock getCloseLock$room_runtime_release() {
            return closeLock;
        }

        public boolean inTransaction() {
            return false;
        }

        public Object getOpenHelper() {
            return new OpenHelperWrapper();
        }

        /**
         * Always an empty cursor, unlike Room's refresh query on its modification log, so no table
         * ever reads as changed.
         */
        public Cursor query(RawQuery query) {
            return new MatrixCursor(new String[]{"table_id"});
        }
    }

    public static class Statement {
        public int executeUpdate() {
            return 0;
        }
    }
}

// Stand-in for androidx.sqlite SupportSQLiteDatabase transactions (TaskRunnable2 13): only what that branch uses.
package unnamed;

public class WritableDb {
    /**
     * Does nothing here, unlike androidx.sqlite, where beginTransaction opens a transaction that
     * endTransaction commits only if it was marked successful.
     */
    public void beginTransaction() {
    }

    public void markSuccessful() {
    }

    public void endTransaction() {
    }
}

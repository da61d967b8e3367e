// Stand-in for androidx.sqlite SupportSQLiteOpenHelper (TaskRunnable2 13): only what that branch uses.
package unnamed;

public class OpenHelperWrapper {
    public WritableDb getWritableDb() {
        return new WritableDb();
    }
}

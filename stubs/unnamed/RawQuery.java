// Stand-in for androidx.sqlite SimpleSQLiteQuery (TaskRunnable2 13): only what that branch uses.
package unnamed;

public class RawQuery {
    public final String sql;

    /**
     * The args are dropped, unlike SimpleSQLiteQuery, which keeps its bind arguments.
     */
    public RawQuery(String sql, int flags, Object[] args) {
        this.sql = sql;
    }
}

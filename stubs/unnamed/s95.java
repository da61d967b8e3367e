// Stand-in for the Datatransport SQLite store (obfuscated, not served): only what AdRequestHolder's applyToDatabase branch uses.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class s95 {
    private s95() {
    }

    public static void h(SQLiteDatabase db, n67 callback) {
    }
}

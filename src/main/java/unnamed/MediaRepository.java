/*
 * Keeps the Context that the queries need; mapItems is static and never reads the repository
 * passed to it.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Where My Videos reads the app's outputs from (MediaStore, see TaskContinuation mode 1). */
public final class MediaRepository {
    public final Context context;

    public MediaRepository(Context context) {
        this.context = context;
    }

    /** Rows for a list: each new day's date (a String) comes before that day's files. */
    public static List mapItems(MediaRepository repository, List files) {
        ArrayList rows = new ArrayList();
        String day = null;
        // A header is added whenever the day changes from the previous file, so input must be
        // grouped by day: files dated A, A, B give rows A, f1, f2, B, f3, but A, B, A gives A, f1,
        // B, f2, A, f3.
        for (Object o : files) {
            MediaFile file = (MediaFile) o;
            if (day == null || !day.equals(file.dateStr)) {
                day = file.dateStr;
                rows.add(day);
            }
            rows.add(file);
        }
        return rows;
    }
}

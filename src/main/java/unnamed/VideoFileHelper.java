/*
 * Deletes by path in two steps: first the MediaStore Files row whose _data equals the path, then
 * the file itself.
 */
package unnamed;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/** Removes one of the app's outputs from the device: its MediaStore row and its file. */
public final class VideoFileHelper {
    private final Context context;

    public VideoFileHelper(Context context) {
        this.context = context;
    }

    public void deleteVideo(String path) {
        // A null path does nothing, so callers can pass an unset path.
        if (path == null) {
            return;
        }
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"), "_data = ?", new String[]{path});
        } catch (RuntimeException ignored) {
            // A row the app does not own can't be removed here; the file below still goes.
        }
        // Runs whether or not the row delete succeeded.
        new File(path).delete();
    }
}

/*
 * Handles small file chores for saved output. Static helpers name, delete and size-format files,
 * and the instance holds a context to ask the media scanner to index a saved path.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Output file names, deletion, sizes, and telling MediaStore about saved files. */
public final class FileHelper {
    public final Context context;

    public FileHelper(Context context) {
        this.context = context;
    }

    /** A name from the current time, yyyy_MMdd_HHmmss_SSS (two renders in one second get two names), with .mp3 for audio and .mp4 otherwise. */
    public static String newName(boolean isAudio) {
        // Names are unique only to the millisecond; two calls in the same millisecond get the same
        // name.
        return new SimpleDateFormat("yyyy_MMdd_HHmmss_SSS", Locale.getDefault()).format(new Date(System.currentTimeMillis()))
                + (isAudio ? ".mp3" : ".mp4");
    }

    public static boolean delete(String path) {
        File file = new File(path);
        // Returns false both when the file is missing and when the deletion fails.
        return file.exists() && file.delete();
    }

    /** A size given in KB, as "820 KB" or "1.5 MB". */
    public static String formatSize(int kb) {
        // Example: 1023 gives "1023 KB" and 1536 gives "1.5 MB"; Locale.US keeps the decimal
        // separator a dot.
        if (kb < 1024) {
            return kb + " KB";
        }
        return String.format(Locale.US, "%.1f MB", kb / 1024f);
    }

    /** Scans the saved file so MediaStore lists it. */
    public void notifyFileSaved(String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}

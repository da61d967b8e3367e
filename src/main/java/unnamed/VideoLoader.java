/*
 * Queries MediaStore's video collection, sorted by date_modified descending, and turns each row
 * into a MediaItem. load reuses the all-folders query and groups items by parent directory in a
 * LinkedHashMap. Because rows arrive newest first, each folder is inserted at its newest video and
 * its items stay newest first. loadVideos narrows by a path prefix, then filters in code to the
 * folder's direct children.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reads the device's videos from MediaStore for the library, newest first. Called on a background
 * dispatcher.
 */
public final class VideoLoader {
    /** The folder path that stands for every folder at once. */
    public static final String ALL_VIDEO_FOLDER = "ALL_VIDEO_FOLDER";

    /**
     * Columns are read back by name with getColumnIndexOrThrow, so every name used below must be
     * listed here.
     */
    private static final String[] COLUMNS = {"_id", "_display_name", "_data", "duration", "_size", "width", "height", "date_modified"};

    private VideoLoader() {
    }

    /** Every video, grouped by the folder that holds it; folders keep the order of their newest video. */
    public static ArrayList<FolderInfo> load(Context context) {
        LinkedHashMap<String, FolderInfo> folders = new LinkedHashMap<>();
        for (MediaItem item : loadVideos(context, ALL_VIDEO_FOLDER)) {
            File parent = new File(item.path).getParentFile();
            // Paths with no parent directory share one group keyed by the empty string.
            String folderPath = parent != null ? parent.getPath() : "";
            FolderInfo folder = folders.get(folderPath);
            if (folder == null) {
                folder = new FolderInfo(parent != null ? parent.getName() : folderPath, folderPath);
                folders.put(folderPath, folder);
            }
            folder.mediaItems.add(item);
        }
        return new ArrayList<>(folders.values());
    }

    /** The videos directly inside folderPath, or all videos for ALL_VIDEO_FOLDER. */
    public static ArrayList<MediaItem> loadVideos(Context context, String folderPath) {
        ArrayList<MediaItem> items = new ArrayList<>();
        // A null folder is treated like ALL_VIDEO_FOLDER and returns every video.
        boolean all = folderPath == null || ALL_VIDEO_FOLDER.equals(folderPath);
        String selection = all ? null : "_data LIKE ?";
        // Builds a prefix pattern: for /a/b it is /a/b/%, which matches /a/b/x.mp4 and also
        // /a/b/c/y.mp4.
        String[] args = all ? null : new String[]{folderPath + "/%"};
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(collection, COLUMNS, selection, args, "date_modified DESC");
        // query can return null, for example when the provider is unavailable; the result is then
        // empty.
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                // Rows with no path are skipped, since grouping and the folder filter both need
                // it.
                if (path == null) {
                    continue;
                }
                File parent = new File(path).getParentFile();
                // A LIKE on the folder also matches its subfolders; only direct children belong to it.
                if (!all && (parent == null || !parent.getPath().equals(folderPath))) {
                    continue;
                }
                MediaItem item = new MediaItem();
                item.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                item.name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                // Uses the file's own name when the display name is missing.
                if (item.name == null) {
                    item.name = new File(path).getName();
                }
                item.path = path;
                item.uri = ContentUris.withAppendedId(collection, item.id);
                item.duration = cursor.getLong(cursor.getColumnIndexOrThrow("duration"));
                // Converts bytes to KiB, truncated: 1,500,000 bytes gives 1464.
                item.size = (int) (cursor.getLong(cursor.getColumnIndexOrThrow("_size")) / 1024);
                item.width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                item.height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                item.dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                items.add(item);
            }
        } finally {
            // Closed on every path, including when getColumnIndexOrThrow throws.
            cursor.close();
        }
        return items;
    }
}

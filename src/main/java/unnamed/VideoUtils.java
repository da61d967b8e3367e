/*
 * Opens a file with MediaMetadataRetriever and copies some of its metadata into a MediaItem or a
 * boolean. Each value goes through parse or a string comparison, so missing or malformed values
 * become 0 or false instead of exceptions. The retriever is released on every path.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;

/** Video facts read from a file's metadata. */
public final class VideoUtils {
    /** Whether the file has an audio track; false when it cannot be read. */
    public static boolean hasAudio(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The metadata value is the string yes when there is an audio track; a null value
            // compares as false.
            return "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (Exception e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    /** The file as a library item: name, size, duration, size in pixels, bitrate and audio. */
    public static MediaItem toMediaItem(Context context, String path) {
        MediaItem item = new MediaItem();
        File file = new File(path);
        item.path = path;
        item.name = file.getName();
        // A file URI, unlike the content URIs that VideoLoader builds.
        item.uri = Uri.fromFile(file);
        // Bytes to KiB, truncated, the same size unit that VideoLoader uses.
        item.size = (int) (file.length() / 1024);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // Duration stays in ms; width, height and bitrate are cast to int after parsing.
            item.duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            item.width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            item.height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            item.bitrate = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
            item.hasAudio = "yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO));
        } catch (Exception e) {
            // unreadable metadata leaves the numbers at 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        return item;
    }

    /**
     * Trims whitespace before parsing; null or non-numeric text gives 0. A decimal such as 29.97
     * also gives 0, because Long.parseLong rejects it.
     */
    private static long parse(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}

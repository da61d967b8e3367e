/*
 * Static checks: a video's rotation read from its metadata, and whether the purchase flag allows
 * cross-promotion ads.
 */
package unnamed;

import android.media.MediaMetadataRetriever;

/** Small checks used before editing or showing a full-screen ad. */
public final class AdChecker {
    /** The video's rotation in degrees (0, 90, 180, 270), 0 when it can't be read. */
    public static int getRotation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A missing key gives 0, and text like " 90" is trimmed first. A non-number throws
            // NumberFormatException, which is caught below and gives 0.
            return rotation != null ? Integer.parseInt(rotation.trim()) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Release errors are swallowed so they can't replace the value already returned.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** A cross-promotion full-screen ad may be shown only to users who have not bought. */
    public static boolean canShow(AdKey adKey) {
        // A null key means no ad.
        return adKey != null && !adKey.getPreferences().getBoolean("PREFS_PURCHASED", false);
    }
}

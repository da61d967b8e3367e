/*
 * Suspending readers that move blocking media work onto Dispatchers.IO. Each returns null for a
 * null path, for any exception while opening or reading, or when the value is absent. Each
 * releases its reader in finally.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads a video's bit rate and frame rate from its file; null when the file does not tell. */
object VideoRateReader {
    suspend fun readBitRate(path: String?): Float? = withContext(Dispatchers.IO) {
        if (path == null) return@withContext null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            // The bit rate is text in bits per second; text that is not a number becomes null
            // through toFloatOrNull.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toFloatOrNull()
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    suspend fun readFrameRate(path: String?): Float? = withContext(Dispatchers.IO) {
        if (path == null) return@withContext null
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(path)
            (0 until extractor.trackCount).map { extractor.getTrackFormat(it) }
                .firstOrNull { it.getString(MediaFormat.KEY_MIME)?.startsWith("video/") == true && it.containsKey(MediaFormat.KEY_FRAME_RATE) }
                ?.getInteger(MediaFormat.KEY_FRAME_RATE)?.toFloat()
        } catch (e: Exception) {
            null
        } finally {
            extractor.release()
        }
    }
}

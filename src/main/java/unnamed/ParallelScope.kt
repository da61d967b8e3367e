/*
 * Holds the state for pulling thumbnail frames from a video: a shared MediaMetadataRetriever with
 * its lock object, the duration, a frame array sized by frameCount, the seek bar to notify, and
 * the coroutine jobs doing the work. The companion's readDuration opens a retriever of its own on
 * a content URI and never touches the shared one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlinx.coroutines.Job

/**
 * State of a timeline thumbnail loader (initVideoFrame): the video, its retriever (guarded by
 * retrieverLock), the duration, and the frames taken every frameInterval ms for the seek bar.
 */
class ParallelScope(@JvmField val context: Context, @JvmField val videoPath: String, @JvmField val frameCount: Int) {
    /** The seek bar that shows the range and the frames. */
    interface Bar {
        val rangeSlider: RangeSlider?
        fun setDuration(durationMs: Int)
        fun onFramesLoaded()
    }

    interface RangeSlider {
        fun setMinValue(value: Int)
        fun setMaxValue(value: Int)
    }

    @JvmField val retrieverLock = Any()
    @JvmField var retriever: MediaMetadataRetriever? = null
    @JvmField var duration: Int = 0
    @JvmField var seekBar: Bar? = null
    @JvmField var frameInterval: Int = 1
    @JvmField var loadedFrameCount: Int = 0
    /**
     * The length is frameCount, fixed at construction. Slots stay null until a frame is stored
     * there.
     */
    @JvmField val frames: Array<Bitmap?> = arrayOfNulls(frameCount)
    @JvmField var frameJob: Job? = null
    @JvmField var timeStampJob: Job? = null

    companion object {
        /** The duration (ms) read through the content URI, or null when the file does not tell. */
        @JvmStatic
        fun readDuration(task: ParallelScope, uri: Uri?): Int? {
            // A null URI returns null before any retriever is created.
            if (uri == null) return null
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(task.context, uri)
                // Returns null when opening or reading fails, and also when the duration is
                // missing or not a number.
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
            } catch (e: Exception) {
                null
            } finally {
                // release runs on every path, including the exception path, so the temporary
                // retriever is freed whether or not a duration was read.
                retriever.release()
            }
        }
    }
}

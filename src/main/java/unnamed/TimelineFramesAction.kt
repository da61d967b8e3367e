/*
 * One IO coroutine is stored as frameJob and launches one child per frame, so cancelling frameJob
 * stops every unfinished extraction. Calls to the retriever are serialized by retrieverLock. Each
 * result goes into its own slot of frames, and loadedFrameCount is incremented under the frames
 * lock. With no retriever, the slot gets null.
 */
package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Takes the timeline's frameCount thumbnails, one every frameInterval ms, each in its own IO child. */
class TimelineFramesAction(
    private val task: ParallelScope, @Suppress("UNUSED_PARAMETER") uri: Ref.ObjectRef<Uri>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.frameJob = scope.launch(Dispatchers.IO) {
            for (index in 0 until task.frameCount) {
                launch {
                    // Milliseconds become microseconds for getFrameAtTime. Example: frameInterval
                    // 500 and index 3 give 1 500 000 µs.
                    val timeUs = index.toLong() * task.frameInterval * 1000L
                    val frame = synchronized(task.retrieverLock) {
                        task.retriever?.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    }
                    synchronized(task.frames) {
                        task.frames[index] = frame
                        task.loadedFrameCount++
                    }
                }
            }
        }
    }
}

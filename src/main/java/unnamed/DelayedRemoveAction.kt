/*
 * Runs in a coroutine, releases the retriever while holding the task's retrieverLock, and then
 * clears the field. A second run or a later reader therefore finds null rather than a released
 * retriever.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Releases the timeline's metadata retriever once the frames are taken (or loading failed). */
class DelayedRemoveAction(
    private val task: ParallelScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(task.retrieverLock) {
            task.retriever?.release()
            task.retriever = null
        }
    }
}

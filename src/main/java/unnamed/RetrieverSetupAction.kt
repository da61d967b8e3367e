package unnamed

import android.media.MediaMetadataRetriever
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Opens the timeline's metadata retriever on the video's content URI (IO), under retrieverLock. */
class RetrieverSetupAction(
    private val task: ParallelScope, private val uri: Ref.ObjectRef<Uri>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(task.retrieverLock) {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(task.context, uri.element)
            task.retriever = retriever
        }
    }
}

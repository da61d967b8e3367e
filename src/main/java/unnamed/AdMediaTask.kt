/*
 * Suspend function object that, when invoked, reports the list-apps failure "endpoint is empty" to
 * the handler's listener, if one is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Main-thread report that the list-apps request was not sent because no endpoint is configured. */
class AdMediaTask(private val handler: TokenRequestHandler, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.listener?.onListAppFailed("endpoint is empty")
    }
}

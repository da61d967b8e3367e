package unnamed

import com.obrinex.ads.listapp.EcoListAppActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The no-token path of the "more apps" list (CoroutineSuspendLambda 5): reports Unauthorized on the main thread. */
class ListAppLoadLambda(private val handler: TokenRequestHandler, @Suppress("UNUSED_PARAMETER") activity: EcoListAppActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            handler.listener?.onListAppFailed("Unauthorized")
        }
    }
}

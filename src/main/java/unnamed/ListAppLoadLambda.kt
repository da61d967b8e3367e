/*
 * Obtains a fresh token, then either loads the more-apps list with it or reports the failure to
 * the listener on the main thread.
 */
package unnamed

import com.obrinex.ads.listapp.EcoListAppActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The no-token path of the "more apps" list (CoroutineSuspendLambda 5): the app signs in, then the list
 * loads with the token given; when the sign-in fails, Unauthorized is reported on the main thread.
 */
class ListAppLoadLambda(private val handler: TokenRequestHandler, private val activity: EcoListAppActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null token is the failure signal; any non-null token goes straight to the loader.
        val token = TokenRefresher.refreshToken()
        if (token != null) {
            // Runs on the dispatcher the coroutine already uses; only the failure branch switches
            // to Main.
            handler.loadListApps(activity, token, false)
            return
        }
        withContext(Dispatchers.Main) {
            // listener is nullable, so with none set the failure is dropped without notice.
            handler.listener?.onListAppFailed("Unauthorized")
        }
    }
}

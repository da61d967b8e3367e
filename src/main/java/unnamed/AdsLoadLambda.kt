/*
 * Runs as a suspend block. It obtains a fresh token and hands it to the waiting ad's loadWithToken
 * without retry. Without a token, it builds the matching FrameLoadAction and runs it on the main
 * thread with NO_TOKEN. kind picks both the ad's type and the failure action's kind, and any kind
 * other than 3 or 5 is treated as LoginCallbackHolder.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The no-token path of the in-house ads (CoroutineSuspendLambda 3, 4 and 9): the app signs in to the
 * in-house server, then the ad loads with the token given. When the sign-in fails (offline), the ad
 * reports the failure on the main thread. Kind 3: app-open (AdInitializer), kind 5: interstitial
 * (AdRequester), kind 6: LoginCallbackHolder.
 */
class AdsLoadLambda(private val target: Any, private val context: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null token is the only failure this block reports itself.
        val token = TokenRefresher.refreshToken()
        if (token != null) {
            when (kind) {
                // The false flag stops a 401 from triggering another refresh, since the token was
                // just renewed.
                3 -> (target as AdInitializer).loadWithToken(context as Context, token, false)
                5 -> (target as AdRequester).loadWithToken(context as Context, token, false)
                else -> (target as LoginCallbackHolder).loadWithToken(context as Activity, token, false)
            }
            // Returning here keeps the failure report below from running after a successful
            // hand-off.
            return
        }
        // The failure is reported as FrameLoadAction reports it for each ad (3: app-open, 5:
        // interstitial, 12: LoginCallbackHolder).
        val report = when (kind) {
            3 -> FrameLoadAction(target as AdInitializer, NO_TOKEN, null, 3)
            5 -> FrameLoadAction(target as AdRequester, NO_TOKEN, null, 5)
            else -> FrameLoadAction(target as LoginCallbackHolder, Exception(NO_TOKEN), null, 12)
        }
        // The report runs on Main, as AdRequester's own load failure does, so the ad's failure
        // callbacks fire on the UI thread.
        withContext(Dispatchers.Main, report as suspend CoroutineScope.() -> Any?)
    }

    companion object {
        /**
         * The message given to the failure action when sign-in yields no token.
         */
        const val NO_TOKEN = "Access token is empty"
    }
}

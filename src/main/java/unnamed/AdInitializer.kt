/*
 * Loads an in-house app-open ad and hands it to EcoAppOpenAdActivity. loadWithToken fetches the ad
 * body and then, on the main thread, either marks the ad loaded and tells the listener or runs
 * FrameLoadAction. show then posts this object as a sticky EventBus event and starts the ad
 * screen, passing the online response and the offline data as extras.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obrinex.ads.appopen.EcoAppOpenAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The in-house (cross-promotion) app-open ad of EcoAppOpen: asks the in-house ad server for an ad
 * and shows it in EcoAppOpenAdActivity. When the request fails (offline), FrameLoadAction's
 * fallback runs (the cached ad, else the listener hears of the failure).
 */
class AdInitializer {
    @JvmField var context: Context? = null
    @JvmField var adUnitId: String = ""
    @JvmField var listener: EcoAdLoadCallback? = null
    @JvmField var removeAllAdCallback: AdListenerAdapter? = null
    @JvmField var fullScreenCallback: FullScreenCallback? = null
    @JvmField var callback: FullScreenCallback? = null
    @JvmField var closeAction: DeferredAction? = null
    @JvmField var loaded = false
    @JvmField var response: String? = null
    @JvmField var offlineData: String? = null

    /** Set by the ad screen once it holds this ad; closing then finishes that screen. */
    var handler: AdEventHandler? = null
        set(value) {
            field = value
            // Clearing the handler also clears closeAction; setting one builds a kind-0
            // DeferredAction on the handler's activity.
            closeAction = value?.let { DeferredAction(this, 0, it.activity) }
        }

    suspend fun loadWithToken(context: Context, token: String, retryOnUnauthorized: Boolean) {
        this.context = context
        // Any exception from the request is folded into null and takes the same path as a missing
        // body.
        val body = runCatching { AdRequester.fetchInHouseAd(adUnitId, token, retryOnUnauthorized) }.getOrNull()
        if (body != null) {
            // State changes and the listener call happen on the main thread.
            withContext(Dispatchers.Main) {
                response = body
                loaded = true
                listener?.onAdLoaded(this@AdInitializer)
            }
        } else {
            withContext(Dispatchers.Main, FrameLoadAction(this, AdRequester.NO_AD, null, 3) as suspend CoroutineScope.() -> Any?)
        }
    }

    /** Opens the ad screen, or reports that there is nothing to show. */
    fun show(activity: Activity) {
        if (!loaded && offlineData == null) {
            fullScreenCallback?.onAdFailedToShowFullScreenContent("No ads to display")
            return
        }
        // loaded is cleared so a later show needs a new load, unless offlineData is set.
        loaded = false
        callback = fullScreenCallback
        // Sticky, so the ad screen started next can still receive this instance after it
        // registers.
        EventBus.getDefault().postSticky(this)
        activity.startActivity(
            Intent(activity, EcoAppOpenAdActivity::class.java)
                .putExtra("EXTRA_IS_ONLINE", response != null)
                .putExtra("data_res", response)
                .putExtra("data_offline", offlineData)
        )
    }
}

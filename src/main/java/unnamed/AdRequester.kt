/*
 * Holds one in-house interstitial from loading to showing. loadWithToken fetches the ad off the
 * main thread, then on the main thread either stores the body and marks it loaded, or runs
 * FrameLoadAction kind 5 as the failure path. show opens the ad screen only when an online answer
 * is loaded or an offline ad is cached. It posts itself as a sticky EventBus event before starting
 * the screen and passes both payloads as intent extras. fetchInHouseAd is shared with the banner.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * The in-house (cross-promotion) interstitial: asks the in-house ad server for an ad and shows it
 * in EcoInterstitialAdActivity. When the request fails (offline), FrameLoadAction's fallback runs
 * (the cached ad, else the failure is reported).
 */
class AdRequester {
    @JvmField var activity: Activity? = null
    @JvmField var context: Context? = null
    @JvmField var adUnitId: String = ""
    @JvmField var callback: FullScreenCallback? = null
    @JvmField var fullScreenCallback: FullScreenCallback? = null
    @JvmField var loadCallback: InHouseLoadCallback? = null
    @JvmField var eventCallback: AdListenerAdapter? = null
    @JvmField var adListener: AdListenerAdapter? = null
    @JvmField var deferredAction: DeferredAction? = null
    @JvmField var loaded = false
    /** The server's answer (AdResponse JSON), or null. */
    @JvmField var response: String? = null
    /** The cached offline ad (OfflineAdData JSON), or null. */
    @JvmField var offlineData: String? = null

    suspend fun loadWithToken(context: Context, token: String, retryOnUnauthorized: Boolean) {
        this.context = context
        // runCatching turns any exception from the request into a null body, so a thrown error and
        // a non-200 answer take the same failure path.
        val body = runCatching { fetchInHouseAd(adUnitId, token, retryOnUnauthorized) }.getOrNull()
        if (body != null) {
            // The result fields and the load callback are updated on the main thread, not on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                response = body
                loaded = true
                loadCallback?.onAdLoaded()
            }
        } else {
            // On failure, FrameLoadAction kind 5 runs on the main thread with NO_AD as its
            // message. The cast lets the action be passed as the block of withContext.
            withContext(Dispatchers.Main, FrameLoadAction(this, NO_AD, null, 5) as suspend CoroutineScope.() -> Any?)
        }
    }

    /** Opens the ad screen, or reports that there is nothing to show. */
    fun show(activity: Activity) {
        // Either a loaded online answer or a cached offline ad is enough to show. With neither,
        // only fullScreenCallback hears the failure and no screen starts.
        if (!loaded && offlineData == null) {
            fullScreenCallback?.onAdFailedToShowFullScreenContent("No ads to display")
            return
        }
        // Clearing loaded means a second show opens the screen again only if offlineData is set.
        loaded = false
        // Missing callback and adListener fall back to fullScreenCallback and eventCallback, so
        // callers may set either pair of fields.
        if (callback == null) callback = fullScreenCallback
        if (adListener == null) adListener = eventCallback
        // A sticky post keeps this instance as the bus's last event of its type, so a subscriber
        // that registers after startActivity still receives it.
        EventBus.getDefault().postSticky(this)
        activity.startActivity(
            Intent(activity, EcoInterstitialAdActivity::class.java)
                .putExtra("EXTRA_IS_ONLINE", response != null)
                .putExtra("data_res", response)
                .putExtra("data_offline", offlineData)
        )
    }

    companion object {
        const val NO_AD = "No ad from the ad server"

        /**
         * One GET of an in-house ad for the unit id; the body, or null unless the answer is 200. A
         * refused token (401) is renewed once when retryOnUnauthorized.
         */
        @JvmStatic
        suspend fun fetchInHouseAd(adUnitId: String, token: String, retryOnUnauthorized: Boolean = false): String? {
            val response = ApiClient.service().getAd("Bearer $token", adUnitId)
            // A 401 with retry allowed renews the token once and calls again with retry off, so a
            // second 401 falls through to the code check and gives null. A failed renewal also
            // gives null.
            if (response.code() == 401 && retryOnUnauthorized) return TokenRefresher.refreshToken()?.let { fetchInHouseAd(adUnitId, it) }
            // A 200 with an empty body gives "" rather than null, because read maps empty text to
            // null and orEmpty maps it back. Callers therefore get a non-null body that holds no
            // ad.
            return if (response.code() == 200) response.body().orEmpty() else null
        }
    }
}

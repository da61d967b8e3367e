/*
 * Each show call starts its own IO coroutine that fetches the placement's ad with the cached
 * access token. It then switches to the main thread to parse the body's html and swap a new
 * WebView into the container. listener starts as the builder's onFailure and can be replaced.
 * getContext prefers the container's context once show has run, and otherwise falls back to the
 * builder's activity.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An in-house banner (built by AdRequestBuilder): show(container) asks the in-house ad server for
 * the placement's ad and shows it in the container; when the request fails (offline) the
 * listener's onAdLoadFailed is told and nothing shows. The info callback handles "Remove all ads".
 */
class AdVerifier(private val builder: AdRequestBuilder) {
    @JvmField var listener: CommonUtils? = builder.onFailure
    @JvmField var infoAdsCallback: AdListenerAdapter? = null
    private var container: ViewGroup? = null

    fun getContext(): Context? = container?.context ?: builder.activity

    fun setInfoAdsCallback(callback: AdListenerAdapter) {
        infoAdsCallback = callback
    }

    fun show(container: ViewGroup) {
        this.container = container
        // The scope is new for each call and is not held, so the request runs to completion. The
        // isFinishing check below decides whether its answer is still used.
        CoroutineScope(Dispatchers.IO).launch {
            val body = runCatching {
                // A missing placement id or token is sent as an empty string, and a 401 is not
                // retried because the retry flag defaults to false.
                AdRequester.fetchInHouseAd(builder.placementId ?: "", AdsCacheManager.getAccessToken() ?: "")
            }.getOrNull()
            withContext(Dispatchers.Main) {
                // A null body, an empty body and JSON without html all leave html null and end at
                // the failure listener.
                val html = body?.let { com.google.gson.Gson().fromJson(it, AdResponse::class.java)?.html }
                if (html == null) {
                    listener?.onAdLoadFailed(AdRequester.NO_AD)
                } else if (!builder.activity.isFinishing) {
                    val webView = WebView(container.context)
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                    // Removing the old views first makes repeated show calls replace the banner
                    // instead of stacking it. -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
                    // height.
                    container.removeAllViews()
                    container.addView(webView, ViewGroup.LayoutParams(-1, -2))
                }
            }
        }
    }
}

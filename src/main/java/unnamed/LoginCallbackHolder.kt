/*
 * show launches the request on a fresh IO scope, and loadWithToken fetches the ad off the main
 * thread. It then switches to Main to either report an error or build a WebView dialog. The dialog
 * is kept in a field so dismiss can close it later. The builder supplies the ad unit, the
 * listeners, the cancelable setting and the size ratios.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * An in-house slide banner (built by SlideBannerBuilder). show() asks the in-house ad server for the
 * ad (CoroutineSuspendLambda 9, with the access token) and shows it in a dialog sized by the
 * builder's ratios; when the request fails (offline) onError reports it and nothing shows.
 */
class LoginCallbackHolder(private val builder: SlideBannerBuilder) {
    /** The ad is requested once. */
    @JvmField var pendingRequest = true
    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        pendingRequest = true
        @Suppress("UNCHECKED_CAST")
        val load = CoroutineSuspendLambda(this, activity, null, 9) as suspend CoroutineScope.() -> Unit
        // A new scope per call with no stored job, so neither dismiss nor the activity finishing
        // cancels a request that is already running.
        CoroutineScope(Dispatchers.IO).launch(block = load)
    }

    suspend fun loadWithToken(activity: Activity, token: String, retryOnUnauthorized: Boolean) {
        // adId takes priority over placementId; when both are null the request goes out with an
        // empty unit.
        val adUnit = builder.adId ?: builder.placementId ?: ""
        // A thrown exception becomes null here, so both a failed fetch and a null body end in
        // onError with NO_AD.
        val body = runCatching { AdRequester.fetchInHouseAd(adUnit, token, retryOnUnauthorized) }.getOrNull()
        withContext(Dispatchers.Main) {
            if (body == null) {
                onError(AdRequester.NO_AD)
            } else if (!activity.isFinishing) {
                builder.loadListener?.onLoaded()
                // A response that parses to null or has no html still shows, as an empty page.
                display(activity, com.google.gson.Gson().fromJson(body, AdResponse::class.java)?.html ?: "")
            }
        }
    }

    private fun display(activity: Activity, html: String) {
        val webView = WebView(activity)
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        val shown = Dialog(activity)
        shown.setContentView(webView)
        shown.setCancelable(builder.cancelable)
        shown.setOnShowListener { builder.onShowListener?.onShow() }
        shown.setOnDismissListener {
            builder.onDismissListener?.onDismiss()
            builder.closeListener?.onClose()
        }
        dialog = shown
        shown.show()
        val metrics = activity.resources.displayMetrics
        // The ratios scale the screen size and truncate toward zero: on a 1080 by 2400 screen,
        // ratios 0.9 and 0.5 give a dialog of 972 by 1200 pixels.
        shown.window?.setLayout((metrics.widthPixels * builder.widthRatio).toInt(), (metrics.heightPixels * builder.heightRatio).toInt())
    }

    fun dismiss() {
        // Dismissing triggers the dismiss listener set in display, so the builder's onDismiss and
        // onClose both run from here too.
        dialog?.dismiss()
        dialog = null
    }

    fun onError(message: String) {
        builder.loadListener?.onFailed(message)
    }
}

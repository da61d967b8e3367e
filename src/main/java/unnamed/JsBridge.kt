/*
 * The WebView calls these methods on its own background thread, so both switch to the UI thread
 * before touching the activity or the ad's callbacks. A null ad makes removeAds do nothing.
 */
package unnamed

import android.app.Activity
import android.webkit.JavascriptInterface

/** The "android" object of the in-house app-open ad's page: close and remove ads. */
class JsBridge(private val activity: Activity, private val ad: AdInitializer?) {
    @JavascriptInterface
    fun close() {
        activity.runOnUiThread {
            val action = ad?.closeAction
            if (action != null) action.invoke() else activity.finish()
        }
    }

    @JavascriptInterface
    fun removeAds() {
        activity.runOnUiThread { ad?.removeAllAdCallback?.onRemoveAllAdsClicked() }
    }
}

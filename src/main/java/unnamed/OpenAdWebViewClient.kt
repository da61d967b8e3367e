/*
 * A WebViewClient that hides the activity's web progress bar each time a page finishes loading;
 * kind is stored but plays no part.
 */
package unnamed

import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrinex.ads.appopen.EcoAppOpenAdActivity

/** Kind 0: hides the app-open ad screen's web loading bar once the page has loaded. */
class OpenAdWebViewClient(private val kind: Int, private val activity: EcoAppOpenAdActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The ?. skips the step when the activity has no progress bar.
        activity.progressBarWebView?.visibility = android.view.View.GONE
    }
}

/*
 * Bridge object that a WebView page calls; each method runs an AdActionRunnable on the UI thread:
 * 0 closes, 1 removes ads, 2 opens the policy.
 */
package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/** The "android" object of the in-house interstitial's page: close, remove ads, policy. */
public final class AdJavascriptInterface extends AdActionOwner {
    public AdJavascriptInterface(Activity activity, AdRequester requester) {
        super(activity, requester);
    }

    @JavascriptInterface
    public void close() {
        // JavaScript interface methods are called on a WebView background thread, so the UI work
        // is handed to the activity's UI thread.
        activity.runOnUiThread(new AdActionRunnable(this, 0));
    }

    @JavascriptInterface
    public void removeAds() {
        activity.runOnUiThread(new AdActionRunnable(this, 1));
    }

    @JavascriptInterface
    public void openPolicy() {
        activity.runOnUiThread(new AdActionRunnable(this, 2));
    }
}

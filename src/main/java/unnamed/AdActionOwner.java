/*
 * Holds the activity and the ad requester shared by AdJavascriptInterface and the actions its page
 * triggers.
 */
package unnamed;

import android.app.Activity;

/** The in-house interstitial screen and its ad, for the actions AdActionRunnable runs. */
public class AdActionOwner {
    public final Activity activity;
    public final AdRequester requester;

    public AdActionOwner(Activity activity, AdRequester requester) {
        this.activity = activity;
        this.requester = requester;
    }
}

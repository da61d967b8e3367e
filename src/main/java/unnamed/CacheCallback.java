/*
 * Receives the result of a cached-ad lookup on behalf of an AdRequester: a hit stores the JSON on
 * the requester and shows it at once when the context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The "more apps" fallback: a cached (offline) in-house ad is shown in the interstitial screen;
 * without one nothing happens.
 */
public final class CacheCallback implements ParallelRunner {
    public final TokenRequestHandler handler;
    public final AdRequester requester;
    public final Context context;

    public CacheCallback(TokenRequestHandler handler, AdRequester requester, Context context) {
        this.handler = handler;
        this.requester = requester;
        this.context = context;
    }

    @Override
    public void onCachedAd(String offlineJson) {
        requester.offlineData = offlineJson;
        // Showing needs an Activity; with any other context the data is stored but nothing is
        // shown.
        if (context instanceof Activity) {
            requester.show((Activity) context);
        }
    }

    @Override
    public void onError(String error) {
    }
}

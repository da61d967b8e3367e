/*
 * Logs the settings screen's more-apps request and does nothing else with it.
 */
package unnamed;

import android.util.Log;

/**
 * Receives the settings screen's "more apps" request (kind 11). The ads library of this build has
 * no client for that placement, so the request is only logged and the strip keeps its own content.
 */
public final class ListCallback {
    public final int kind;

    public ListCallback(int kind) {
        this.kind = kind;
    }

    public void onRequest(TaskParams params) {
        // String concatenation prints any null field as "null" instead of throwing; params itself
        // must not be null.
        Log.d("ListAppLite", "request " + params.code + " icons=" + params.iconIds + " ratings=" + params.ratingIds);
    }
}

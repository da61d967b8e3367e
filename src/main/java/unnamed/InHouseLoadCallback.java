/*
 * Two hooks that do nothing by default, for an in-house ad's load outcome.
 */
package unnamed;

/** Load result of an in-house interstitial (AdRequester). */
public interface InHouseLoadCallback {
    default void onAdLoaded() {
    }

    default void onAdFailedToLoad(String error) {
    }
}

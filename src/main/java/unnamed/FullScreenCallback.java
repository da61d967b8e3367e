/*
 * Four optional hooks for a full-screen ad's lifecycle. Each default does nothing, so an
 * implementer overrides only the events it cares about.
 */
package unnamed;

/** Events of an in-house (Eco) full-screen ad, told to whoever showed it; each has an empty default. */
public interface FullScreenCallback {
    default void onAdShowedFullScreenContent() {
    }

    default void onAdDismissedFullScreenContent() {
    }

    default void onAdFailedToShowFullScreenContent(String error) {
    }

    default void onFullscreenAdsResume() {
    }
}

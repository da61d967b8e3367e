/*
 * Both callbacks default to doing nothing, so an implementer overrides only the outcomes it
 * handles.
 */
package unnamed;

/**
 * Told by FullScreenAdController how its in-house (cross-promotion) interstitial ended: onEvent when
 * the ad is closed or could not show (the screen goes on), openPaywall when "remove ads" is clicked.
 */
public interface AdStateListener {
    default void onEvent(String event) {
    }

    default void openPaywall() {
    }
}

/*
 * Forwards the ad's remove-ads click to the controller's listener, read at click time. With no
 * listener set, the click does nothing.
 */
package unnamed;

/** Kind 3: a "remove ads" click on FullScreenAdController's ad opens the listener's paywall. */
public final class IndexedCallback extends AdListenerAdapter {
    public final int kind;
    public final FullScreenAdController controller;

    public IndexedCallback(int kind, FullScreenAdController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onRemoveAllAdsClicked() {
        if (controller.listener != null) {
            controller.listener.openPaywall();
        }
    }
}

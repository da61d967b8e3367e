/*
 * Feeds a full-screen ad's show events back into its FullScreenAdController. Showing moves the
 * controller to its ready state and records the show time. Closing or failing to show moves it to
 * its dismissed state before the listener hears about it.
 */
package unnamed;

/** Kind 0: FullScreenAdController's show events; closed or not shown, its listener goes on. */
public final class FullScreenStateCallback implements FullScreenCallback {
    public final int kind;
    public final FullScreenAdController controller;

    public FullScreenStateCallback(int kind, FullScreenAdController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        controller.state = controller.STATE_READY;
        // The time is stored as wall-clock milliseconds from System.currentTimeMillis.
        controller.settings.setLastShowTime(System.currentTimeMillis());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        controller.state = controller.STATE_DISMISSED;
        if (controller.listener != null) {
            controller.listener.onEvent("dismissed");
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        controller.state = controller.STATE_DISMISSED;
        if (controller.listener != null) {
            // The listener receives the raw error text here, while a dismissal sends the fixed
            // string "dismissed". With a null listener the event is dropped after the state
            // change.
            controller.listener.onEvent(error);
        }
    }
}

/*
 * Forwards the requester's load outcome into the controller's state field.
 */
package unnamed;

/** Keeps FullScreenAdController's state in step with its requester's load result. */
public final class LoadStateCallback implements InHouseLoadCallback {
    public final FullScreenAdController controller;

    public LoadStateCallback(FullScreenAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdLoaded() {
        controller.state = controller.STATE_LOADED;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // A failure sets state to 0 whatever it held before, including STATE_LOADED from an
        // earlier load.
        controller.state = 0;
    }
}

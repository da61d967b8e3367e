/*
 * Holds one replaceable ImageHolder callback; setCallback swaps it while holding the shared lock.
 */
package unnamed;

public final class CallbackHolder {
    public final Object lock = new Object();
    public ImageHolder callback;

    public void setCallback(ImageHolder callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }
}

/*
 * Single-method callback handed one CallResult per notification.
 */
package unnamed;

public interface ResultListener {
    void onResult(CallResult result);
}

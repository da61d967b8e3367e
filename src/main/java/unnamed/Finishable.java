/*
 * Single callback notified when work ends, taking and returning nothing.
 */
package unnamed;

public interface Finishable {
    void onFinished();
}

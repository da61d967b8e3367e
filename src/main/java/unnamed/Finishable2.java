/*
 * Single-method callback with no arguments and no return value.
 */
package unnamed;

public interface Finishable2 {
    void onFinished();
}

/*
 * Single-method callback that receives one CallbackResult, so a lambda can implement it.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(CallbackResult result);
}

/*
 * Single-method callback that receives an ActionResult through onResult.
 */
package unnamed;

public interface ActionCallback {
    void onResult(final ActionResult result);
}

/*
 * Meant to be subclassed, overriding only the outcome of interest.
 */
package unnamed;

/** Told when an in-house slide banner has loaded or failed; both do nothing by default. */
public class BannerLoadCallback {
    public void onLoaded() {
    }

    public void onFailed(String error) {
    }
}

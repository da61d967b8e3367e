/*
 * A listener with one required method, onMessage; onCachedAd has an empty default body, so an
 * implementer may leave it out.
 */
package unnamed;

/** Told what the in-house ads' cache check found: a cached ad (JSON), or why there is none. */
public interface MessageCallback {
    void onMessage(String message);

    default void onCachedAd(String offlineJson) {
    }
}

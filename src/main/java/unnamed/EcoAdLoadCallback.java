/*
 * Both hooks do nothing by default, so a subclass overrides only the outcome it needs.
 */
package unnamed;

/** Load result of the in-house app-open ad (AdInitializer). */
public abstract class EcoAdLoadCallback {
    public void onAdFailToLoad(String adError) {
    }

    public void onAdLoaded(AdInitializer ad) {
    }
}

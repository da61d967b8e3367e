/*
 * Keeps saved state for a set of providers. performRestore merges the registry's restored state in
 * once, and saveState writes that merged bundle plus each provider's current non-empty state.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateRegistryImpl implements SavedStateProvider {
    public final VisibilityState registry;
    public final LazyBannerHolder provider;
    /**
     * The merged bundle from the last restore. saveState copies it first, so entries that no
     * provider saves again are kept.
     */
    public Bundle restoredState;
    /**
     * Guards performRestore so that the registry's state is consumed only once, until the next
     * saveState clears the flag.
     */
    public boolean restored;

    public SavedStateRegistryImpl(VisibilityState registry, ProviderOwner provider) {
        registry.getClass();
        this.registry = registry;
        this.provider = new LazyBannerHolder(new ValueSupplier(9, provider));
    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            outState.putAll(bundle);
        }
        SavedStateHandlesProvider relevant = (SavedStateHandlesProvider) provider.getValue();
        for (Map.Entry<String, SavedStateEntry> entry : ((Map<String, SavedStateEntry>) relevant.providers).entrySet()) {
            String key = entry.getKey();
            Bundle bundle2 = entry.getValue().saver.save();
            // A saver that returns the shared Bundle.EMPTY adds no key, and any restored entry
            // under that key stays in place.
            if (!ErrorThrower.isEqual(bundle2, Bundle.EMPTY)) {
                outState.putBundle(key, bundle2);
            }
        }
        // Clearing the flag lets a later performRestore consume and merge the registry's state
        // again.
        this.restored = false;
        return outState;
    }

    public final void performRestore() {
        if (!this.restored) {
            Bundle consumedState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle newState = new Bundle();
            Bundle previousState = this.restoredState;
            if (previousState != null) {
                newState.putAll(previousState);
            }
            if (consumedState != null) {
                newState.putAll(consumedState);
            }
            this.restoredState = newState;
            this.restored = true;
            // forces the lazy provider to be created
            SavedStateHandlesProvider eagerlyRelevant = (SavedStateHandlesProvider) this.provider.getValue();
        }
    }
}

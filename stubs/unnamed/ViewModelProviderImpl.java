// Stands in for AndroidX Lifecycle's ViewModelProviderImpl (internal): store, factory and extras.
package unnamed;

public class ViewModelProviderImpl {
    public final l53 store;
    public final k53 factory;
    public final o10 extras;

    public ViewModelProviderImpl(l53 store, k53 factory, o10 extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** getViewModel(modelClass, key); the stand-in builds none. */
    public h53 E(ks modelClass, String key) {
        // In AndroidX the model comes from the store or is made by the factory and stored.
        return null;
    }
}

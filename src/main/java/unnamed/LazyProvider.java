/*
 * Produces a screen's scope or preference wrapper on demand, chosen by kind, for a lazy holder to
 * cache.
 */
package unnamed;

/**
 * A screen's injected values. Kind 0: the screen's Koin scope (created on first use); kind 1:
 * the preference wrapper with the app's counters.
 */
public final class LazyProvider implements Initializer {
    public final BaseActivity activity;
    public final int kind;

    public LazyProvider(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ScopeOwner owner = activity.scopeHolder;
                // Must run before scope is read below, since the scope is taken straight off the
                // holder afterwards.
                owner.createScope();
                return owner.scope;
            }
            case 1:
                return new AdKey(activity);
            default:
                // Any kind other than 0 or 1 fails here instead of returning null.
                throw new IllegalStateException("LazyProvider kind " + kind);
        }
    }
}

/*
 * Holds at most one Koin scope per screen instance, made on demand from the screen's class and
 * identity.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;

import kotlin.jvm.JvmClassMappingKt;

/**
 * A screen's Koin scope: created on first use, qualified by the screen's class, closed by the
 * screen's onDestroy.
 */
public final class ScopeOwner {
    public final BaseActivity activity;
    public final Koin koin;
    public Scope scope;

    public ScopeOwner(BaseActivity activity, Koin koin) {
        this.activity = activity;
        this.koin = koin;
    }

    public void createScope() {
        // Repeated calls keep the first scope.
        if (scope != null) {
            return;
        }
        // Class name plus identity hash keeps two live instances of the same screen in separate
        // scopes.
        String scopeId = activity.getClass().getName() + "@" + System.identityHashCode(activity);
        scope = koin.getOrCreateScope(scopeId, new TypeQualifier(JvmClassMappingKt.getKotlinClass(activity.getClass())), activity);
    }
}

/*
 * Wraps five one-argument callbacks in one class: the kind set at construction picks the body, and
 * target is cast to the matching type. Kind 0 creates and registers a dependency scope for an
 * activity. Kinds 1 and 2 resume or signal a waiter and ignore the Throwable passed in. Kind 3
 * records a failure and releases a file path, and kind 4 pushes a preference value to an observer.
 * Every body but kind 0 returns Done.INSTANCE.
 */
package unnamed;

import androidx.work.impl.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.koin.core.error.ScopeAlreadyCreatedException;

// kind selects which of the wrapped callback bodies runs.
public final class ScopeLambda extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final Object target;

    /**
     * This constructor always selects kind 4.
     */
    public ScopeLambda(PreferenceObserver observer, Checks checks) {
        super(1);
        this.kind = 4;
        this.target = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    DependencyContainer container = (DependencyContainer) obj;
                    BaseActivity baseActivity = (BaseActivity) this.target;
                    String scopeId = ScopeIds.idOf(baseActivity);
                    ScopeQualifier qualifier = new ScopeQualifier(ClassReferences.kotlinClassOf(baseActivity.getClass()));
                    container.logger.debug(new ScopeMessage(scopeId, 1, qualifier));
                    VideoFolderItemBinding registry = container.scopeRegistry;
                    ConcurrentHashMap scopes = (ConcurrentHashMap) registry.scopes;
                    DependencyContainer owner = (DependencyContainer) registry.container;
                    HashSet definitions = (HashSet) registry.scopeDefinitions;
                    // An undefined qualifier is logged as a warning and added to the definitions,
                    // so scope creation goes on instead of failing.
                    if (!definitions.contains(qualifier)) {
                        ScopeLogger logger = owner.logger;
                        String message = "Warning: Scope '" + qualifier + "' not defined. Creating it";
                        logger.log(2, message);
                        definitions.add(qualifier);
                    }
                    // Scope ids must be unique: a second creation with the same id throws
                    // ScopeAlreadyCreatedException before a new scope is built or stored.
                    if (scopes.containsKey(scopeId)) {
                        throw new ScopeAlreadyCreatedException(StringFormatter.concat("Scope with id '", scopeId, "' is already created"));
                    }
                    ScopeInstance scope = new ScopeInstance(qualifier, scopeId, false, owner);
                    scope.source = baseActivity;
                    // Each new scope is linked to the registry's root scope before it is stored
                    // under its id.
                    ScopeInstance[] linked = {(ScopeInstance) registry.rootScope};
                    ArrayList linkedScopes = scope.linkedScopes;
                    List list = Arrays.asList(linked);
                    linkedScopes.addAll((Collection) list);
                    scopes.put(scopeId, scope);
                    return scope;
                }
                case 1:
                    Throwable th = (Throwable) obj;
                    ((PendingContinuation) this.target).resumeWith(Done.INSTANCE);
                    return Done.INSTANCE;
                case 2:
                    Throwable th2 = (Throwable) obj;
                    ((CompletionSignal) this.target).signal();
                    return Done.INSTANCE;
                case 3:
                    Throwable th3 = (Throwable) obj;
                    // A non-null Throwable moves the migration state to a final state holding it;
                    // the file path is released in every case.
                    if (th3 != null) {
                        MigrationList migrationList = (MigrationList) this.target;
                        migrationList.state.setValue(new FinalState(th3));
                    }
                    // ACTIVE_FILES is shared, so the removal is made under its lock.
                    synchronized (MigrationList.ACTIVE_FILES_LOCK) {
                        MigrationList.ACTIVE_FILES.remove(((MigrationList) this.target).getFile().getAbsolutePath());
                    }
                    return Done.INSTANCE;
                default:
                    ((PreferenceObserver) this.target).update(PreferenceUtils.a((Long) obj));
                    return Done.INSTANCE;
            }
        } catch (Throwable th4) {
            // Checked throwables are rethrown unchanged through a generic cast, so callers see the
            // original exception type with no wrapping.
            throw rethrow(th4);
        }
    }

    public ScopeLambda(int i, Object target) {
        super(1);
        this.kind = i;
        this.target = target;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

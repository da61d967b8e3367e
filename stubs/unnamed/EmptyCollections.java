// Stand-in for Kotlin's EmptySet (TaskRunnable2 13): only what that branch uses.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyCollections {
    public static final Set<Object> emptySet = Collections.emptySet();

    private EmptyCollections() {
    }
}

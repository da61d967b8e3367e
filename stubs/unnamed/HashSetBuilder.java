// Stand-in for Kotlin's SetBuilder (buildSet; TaskRunnable2 13): only what that branch uses.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class HashSetBuilder<E> extends HashSet<E> {
    public Set<E> backing = this;
}

// Stand-in for Guava ImmutableList as AndroidX Media3 analytics internals (package-private in the served library) hold it: only what DispatchRunnable's kind 14 branch uses.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class FrozenList extends ArrayList {
    /**
     * Unlike ImmutableList.copyOf, this accepts nulls and stays mutable.
     */
    public static FrozenList copyOf(Collection items) {
        FrozenList copy = new FrozenList();
        copy.addAll(items);
        return copy;
    }
}

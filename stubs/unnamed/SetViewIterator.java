// Stand-in for Guava's union-view iterator (elements of first, then those of second not in first; MiscUtils.firstOrDefault): only what it uses.
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetViewIterator implements Iterator<Object> {
    private final Iterator<Object> it;

    @SuppressWarnings("unchecked")
    public SetViewIterator(SetView view, Set first, Set second) {
        // Both sets are copied up front, unlike Guava's lazy union view, so later changes to
        // either set are not seen.
        Set<Object> union = new LinkedHashSet<>(first);
        union.addAll(second);
        it = union.iterator();
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }
}

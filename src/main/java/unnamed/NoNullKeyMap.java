/*
 * A Map view over a delegate that treats the null key as absent for lookups: containsKey and get
 * answer false and null for it, and size and isEmpty leave out a null-key entry. Writes, removal,
 * clear and values() go straight to the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoNullKeyMap extends CommonUtils implements Map {
    public final Map delegate;

    public NoNullKeyMap(Map map) {
        super(16);
        this.delegate = map;
    }

    @Override
    public final Object delegateObject() {
        return this.delegate;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj != null && this.delegate.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Scans the entries instead of asking the delegate. Each do-while stops at the first
        // matching value and falls through to return true, or returns false when the iterator runs
        // out. A null argument matches only a null value; any other argument matches by equals.
        Iterator iterator = ((TransformedSet) entrySet()).iterator();
        if (obj == null) {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((Map.Entry) iterator.next()).getValue() != null);
        } else {
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!obj.equals(((Map.Entry) iterator.next()).getValue()));
        }
        return true;
    }

    @Override
    public final Set entrySet() {
        return ImageLoader.transformEntries(this.delegate.entrySet(), Transformers.ENTRY);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj != null && PrefsUtil.mapEquals(obj, this);
    }

    @Override
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are cast to List, so a non-List value stored through put makes get throw
        // ClassCastException.
        return (List) this.delegate.get(obj);
    }

    @Override
    public final int hashCode() {
        return ImageLoader.hashCodeOf(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        Map map = this.delegate;
        // An entry under the null key alone does not count, so a delegate holding only null=v is
        // reported as empty.
        return map.isEmpty() || (map.size() == 1 && map.containsKey((Object) null));
    }

    @Override
    public final Set keySet() {
        return ImageLoader.transformEntries(this.delegate.keySet(), Transformers.KEY);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return this.delegate.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        this.delegate.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public final int size() {
        Map map = this.delegate;
        // Example: a delegate holding null=a and x=b reports size 1.
        return map.size() - (map.containsKey((Object) null) ? 1 : 0);
    }

    @Override
    public final Collection values() {
        return this.delegate.values();
    }
}

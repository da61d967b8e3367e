/*
 * Map entry whose key is always null, holding a mutable value for its owning SortedEntryMap.
 * Equality follows the Map.Entry contract for a null key: it equals any Map.Entry that also has a
 * null key and an equal value. Its hash is the value's hash, or 0 for a null value. Changing the
 * value first asks the owner to checkMutable.
 */
package unnamed;

import java.util.Map;

public final class NullKeyEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    /**
     * An object representing the value associated with this entry.
     */
    public Object value;

    public NullKeyEntry(SortedEntryMap owner, Object object) {
        this.owner = owner;
        this.value = object;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        ((NullKeyEntry) obj).getClass();
        throw null;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            if (entry.getKey() != null) {
                return false;
            }
            Object obj2 = this.value;
            Object value = entry.getValue();
            if (obj2 == null ? value != null : !obj2.equals(value)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return null;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Called before the value is replaced, so the owner can refuse the change; the previous
        // value is returned.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override // java.lang.Object
    public final String toString() {
        String strValue = String.valueOf(this.value);
        if (strValue.length() == 0) {
            return new String("null=");
        }
        return "null=".concat(strValue);
    }
}

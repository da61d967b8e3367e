/*
 * An immutable pair of an int index and any value, which may be null. Equality and hashing use
 * both fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue)other;
        if (this.index != indexedValue.index) {
            return false;
        }
        // Objects.equals treats two null values as equal, so this comparison never dereferences a
        // null value.
        return java.util.Objects.equals(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.index);
        Object object = this.value;
        int n2 = object == null ? 0 : object.hashCode();
        // Example: index 2 with a null value hashes to 2 * 31 + 0 = 62.
        return n * 31 + n2;
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}

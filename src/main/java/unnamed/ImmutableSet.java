/*
 * Builds immutable hash sets from the first n entries of an element array. It sizes a power-of-two
 * table, inserts each element by a mixed hash with linear probing, and drops duplicates by packing
 * the array in place. The result is an empty, single-element or table-backed set. Equality checks
 * size, then containment, and compares cached hashes first when both sides are table-backed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    public transient ImmutableList asList;

    /**
     * Doubles up from the power of two below setSize until the load is at most 0.7. For 5,
     * highestOneBit(4) is 4, doubling gives 8, and 5.6 is not below 5, so the result is 8. Inputs
     * under 2 act as 2, giving 4.
     */
    public static int chooseTableSize(int setSize) {
        int tableSize = Math.max(setSize, 2);
        if (tableSize < 751619276) {
            int tableSize2 = Integer.highestOneBit(tableSize - 1);
            do {
                tableSize2 += tableSize2;
            } while (tableSize2 * 0.7d < tableSize);
            return tableSize2;
        }
        if (tableSize < 1073741824) {
            return 1073741824;
        }
        Checks.fail("collection too large");
        return 0;
    }

    public static ImmutableSet construct(int n, Object... elements) {
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniques = 0;
            for (int i = 0; i < n; i++) {
                Object element = elements[i];
                if (element == null) {
                    ErrorReporter.report(StringFormatter.format(i, "at index "));
                    return null;
                }
                int hash = element.hashCode();
                // Multiplying, rotating and multiplying again spreads high hash bits into the low
                // bits kept by the mask.
                int probe = (int) ((Integer.rotateLeft((int) (hash * (-862048943)), 15)) * 461845907);
                while (true) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing == null) {
                        // Uniques are packed to the front of the array, and uniques never exceeds
                        // i, so no unread entry is overwritten.
                        elements[uniques] = element;
                        table[slot] = element;
                        // The raw hashes are summed, which gives the Set hashCode of the unique
                        // elements.
                        hashCode += hash;
                        uniques++;
                        break;
                    } else if (existing.equals(element)) {
                        break;
                    } else {
                        probe++;
                    }
                }
            }
            Arrays.fill(elements, uniques, n, (Object) null);
            if (uniques == 1) {
                Object onlyElement = elements[0];
                Objects.requireNonNull(onlyElement);
                return new SingletonImmutableSet(onlyElement);
            } else if (chooseTableSize(uniques) < tableSize / 2) {
                return construct(uniques, elements);
            } else {
                Object[] es = uniques < 3 ? (Object[]) Arrays.copyOf(elements, uniques) : elements;
                return new RegularImmutableSet(hashCode, mask, uniques, es, table);
            }
        } else {
            Object onlyElement = elements[0];
            Objects.requireNonNull(onlyElement);
            return new SingletonImmutableSet(onlyElement);
        }
    }

    public ImmutableSet(int initialArraySize) {
        super();
    }

    @Override // java.util.Set, java.util.Collection
    public abstract int hashCode();

    @Override // java.lang.Object, java.util.Set, java.util.Collection
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two table-backed sets with different stored hash codes cannot be equal.
        if (object instanceof ImmutableSet && this instanceof RegularImmutableSet
                && (ImmutableSet) object instanceof RegularImmutableSet && hashCode() != object.hashCode()) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> thatSet = (Set) object;
            try {
                if (size() != thatSet.size()) {
                    return false;
                }
                return containsAll(thatSet);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored2) {
                return false;
            }
        }
        return false;
    }
}

/*
 * Static helpers that turn arrays into lists and throw the error for a loop index that overflowed.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fixed lists built from arrays.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] items) {
        // A non-empty array becomes a fixed-size view that writes through to the array; an empty
        // one becomes the shared immutable empty list.
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    public static List asList(Object[] items) {
        // Always the array-backed view, even for length 0, so set works and add or remove throw.
        return Arrays.asList(items);
    }

    /**
     * Thrown when an indexed loop counter passed Integer.MAX_VALUE.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final java.util.ListIterator EMPTY_ITERATOR = Collections.emptyListIterator();

    /** An immutable list of the first count items. */
    public static com.google.common.collect.ImmutableList fromArray(int count, Object[] items) {
        // A count larger than items.length pads with nulls, which ImmutableList.copyOf rejects; a
        // negative count throws NegativeArraySizeException.
        return com.google.common.collect.ImmutableList.copyOf(Arrays.copyOf(items, count));
    }

    public static void checkIndexOverflow() {
        // Delegates to throwIndexOverflow, so every call ends in the ArithmeticException above.
        throwIndexOverflow();
    }
}

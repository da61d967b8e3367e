/*
 * An int range from a to b that counts as empty whenever a is greater than b. All empty ranges
 * compare equal and share the hash -1. Non-empty ranges compare and hash by both bounds.
 */
package unnamed;

public final class IntRange2
        extends IntRange {

    /**
     * Since 1 > 0, this range is empty.
     */
    public static final IntRange2 EMPTY
            = new IntRange2(1, 0, 1);

    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntRange2) {
            // When both ranges are empty, the bound check is skipped, so 5..1 equals 1..0. When
            // only one is empty, the check fails because the bounds cannot match.
            if (!this.isEmpty() || !((IntRange2)o).isEmpty()) {
                IntRange2 other = (IntRange2) o;

                if (a != other.a || b != other.b)
                    return false;
            }

            return true;
        } else
            return false;
    }

    @Override
    public final int hashCode() {
        // Example: 2..5 hashes to 2 * 31 + 5 = 67.
        return this.isEmpty() ? -1 : a * 31 + b;
    }

    @Override
    public final boolean isEmpty() {
        int a = this.a;
        int b = this.b;

        return a > b;
    }

    @Override
    public final String toString() {
        return a + ".."
                + b;
    }
}

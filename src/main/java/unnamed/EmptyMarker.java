/*
 * Marker type whose instances all compare equal and share one fixed hash code; loading the class
 * registers three codes with ValueCodes.
 */
package unnamed;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && EmptyMarker.class == other.getClass()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 29791;
    }

    static {
        ValueCodes.register(1);
        ValueCodes.register(2);
        ValueCodes.register(3);
    }
}

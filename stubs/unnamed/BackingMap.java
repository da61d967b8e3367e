// Stands in for Kotlin's internal MapBuilder (kotlin.collections.builders): size and read-only flag.
package unnamed;

public class BackingMap {
    public static final BackingMap EMPTY = new BackingMap();
    public int size;
    public boolean readOnly;

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}

// Stands in for Kotlin's internal SetBuilder (kotlin.collections.builders, not callable from Java): its backing map and empty set.
package unnamed;

public class SetWrapper {
    public static final SetWrapper EMPTY = new SetWrapper(BackingMap.EMPTY);
    public final BackingMap backing;

    public SetWrapper(BackingMap backing) {
        this.backing = backing;
    }
}

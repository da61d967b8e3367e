/*
 * Holds one shared immutable sequence of five string entries, built once at class load.
 */
package unnamed;

public abstract class Constants {
    public static final ImmutableSequence entries = ImmutableSequence.of("", "", "", "", "");
}

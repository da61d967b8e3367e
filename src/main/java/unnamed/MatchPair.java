/*
 * An immutable pair typed as plain Objects, so readers cast each side to the type they expect.
 */
package unnamed;

/** A time field of the trim-time dialog and the text it shows when left empty. */
public final class MatchPair {
    public final Object field;
    public final Object placeholder;

    public MatchPair(Object field, Object placeholder) {
        this.field = field;
        this.placeholder = placeholder;
    }
}

/*
 * A mutable pair with a kind tag. first and second start null, and the char argument is ignored.
 */
package unnamed;

/** A pair of values handed between callbacks (kind 8: the context and the cached-ad callback). */
public final class FormatHolder {
    public final int kind;
    public Object first;
    public Object second;

    public FormatHolder(char unused, int kind) {
        this.kind = kind;
    }
}

/*
 * An immutable tag whose only state is kind, fixed at construction.
 */
package unnamed;

/** A small configuration tag handed to the in-house ad screens; kind says which configuration. */
public class AppConfig {
    public final int kind;

    public AppConfig(int kind) {
        this.kind = kind;
    }
}

/*
 * An InHouseLoadCallback that only stores its kind and adds no methods, so every callback goes to
 * the interface's default bodies.
 */
package unnamed;

/** A load callback that ignores the result (set when an ad is destroyed). */
public final class NoOpCallback implements InHouseLoadCallback {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }
}

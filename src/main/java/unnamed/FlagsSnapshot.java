/*
 * Holds a fixed copy of three boolean flags taken from either of two source types; later changes
 * to the source are not reflected.
 */
package unnamed;

public final class FlagsSnapshot {
    public final boolean enabled;
    public final boolean visible;
    public final boolean locked;

    public FlagsSnapshot(FlagsSource source) {
        enabled = source.enabled;
        visible = source.visible;
        locked = source.locked;
    }

    public FlagsSnapshot(FlagsSource2 source) {
        enabled = source.enabled;
        visible = source.visible;
        locked = source.locked;
    }
}

/*
 * A mutable holder of three boolean flags, all false at first, that a handler captures so its
 * state lasts between calls.
 */
package unnamed;

/** A flag shared by a click handler across clicks, such as the crop screen's mute state. */
public final class InitState {
    public boolean muted;
    /** Set once a step is done, such as a paywall plan's price having loaded. */
    public boolean done;
    /** Set while the first of two paywall plans is the chosen one (DeferredAction 9 to 12). */
    public boolean selected;
}

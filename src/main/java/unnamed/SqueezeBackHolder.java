/*
 * Mutable box with one untyped field, which stays null until set.
 */
package unnamed;

/** Holds the squeeze-back ad whose views DispatchRunnable kind 17 puts back in place. */
public final class SqueezeBackHolder {
    public Object ad;
}

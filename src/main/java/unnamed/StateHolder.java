/*
 * Mutable holder for a single HolderState reference, with no behaviour of its own.
 */
package unnamed;

public final class StateHolder {

    public HolderState state;
}

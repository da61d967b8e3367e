/*
 * Holds one sh4 handle, set once by the constructor.
 */
package unnamed;

public final class StateHolder2 {
    public StateHolder2(sh4 handle) {
        this.handle = handle;
    }

    public final sh4 handle;
}

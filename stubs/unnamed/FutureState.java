// Stand-in for Guava's AbstractFuture state holder (MiscUtils.compareAndSetLoop): only what it uses.
package unnamed;

public class FutureState {
    public volatile Object value;
}

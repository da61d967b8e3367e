// Stand-in for a library thread-local object pool (MiscUtils): only what it uses.
package unnamed;

public class ThreadLocalPool {
    public final int size;

    public ThreadLocalPool(int size) {
        this.size = size;
    }
}

// Stand-in for a library size-bounded cache (MiscUtils): only what it uses.
package unnamed;

public class SizedCache {
    public final int size;

    public SizedCache(int size) {
        this.size = size;
    }
}

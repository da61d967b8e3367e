// Stand-in for a library byte-array pool (Glide/Media3 style; MiscUtils): only what it uses.
package unnamed;

public class ByteArrayPool {
    public final int size;

    public ByteArrayPool(int size) {
        this.size = size;
    }
}

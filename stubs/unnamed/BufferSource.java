// Stand-in for a library fixed-length buffer source (MiscUtils.createSource): only what it uses.
package unnamed;

public class BufferSource {
    public final int length;

    public BufferSource(int length) {
        this.length = length;
    }
}

// Stand-in for Media3's DecoderInputBuffer (its data buffer; MiscUtils.decode): only what it uses.
package unnamed;

import java.nio.ByteBuffer;

public class SampleBuffer {
    public ByteBuffer data;
}

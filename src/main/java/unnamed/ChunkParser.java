/*
 * Parses a box by recording its reader, start offset and header, then moving the reader's buffer
 * past size bytes without reading them.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkParser extends BaseBox implements Parseable {
    @Override // unnamed.Parseable
    public final void parse(ChunkReader chunkReader, ByteBuffer byteBuffer, long size, BoxHeader boxHeader) {
        chunkReader.position();
        byteBuffer.remaining();
        byteBuffer.remaining();
        this.reader = chunkReader;
        this.startOffset = chunkReader.position();
        // skip over the box content
        long l = chunkReader.position() + size;
        ((Buffer) chunkReader.buffer).position((int) l);
        // Example: at position 100 with size 40 the buffer moves to 140. A target past the
        // buffer's limit throws IllegalArgumentException.
        this.endOffset = chunkReader.position();
        this.header = boxHeader;
    }
}

/*
 * Immutable record pairing a name and a byte array with a 64-bit offset and length. The array
 * reference is stored as given.
 */
package unnamed;

public final class ChunkRecord
{
    public final String name;
    public final byte[] bytes;
    public final long offset;
    public final long length;
    
    public ChunkRecord(final String name, final byte[] bytes, final long offset, final long length) {
        this.name = name;
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }
}

// Stands in for protobuf-lite's ByteString.EMPTY and ByteString.copyFrom.
package unnamed;

public final class ByteStrings {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public static ByteSequence copyFrom(int offset, int length, byte[] buffer) {
        // Overruns pad zeros; protobuf's copyFrom throws.
        return new ByteSequence(java.util.Arrays.copyOfRange(buffer, offset, offset + length));
    }
}

/*
 * Holds the state shared while bytes move from a source to a sink: a 64-byte buffer created with
 * each instance and three flags that start false.
 */
package unnamed;

public final class StreamState {

    public final ByteSource source;

    public final ByteSink sink;

    public final ByteBuffer2 buffer;

    public boolean finished;

    public boolean readable;

    public boolean closed;

    public StreamState(ByteSource source, ByteSink sink) {
        this.source = source;
        this.sink = sink;
        this.buffer = new ByteBuffer2(new byte[64], 64);
    }
}

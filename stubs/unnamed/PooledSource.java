// Stand-in for a library pooled data source built from a buffer, a parser and a pool (MiscUtils.createSource): only what it uses.
package unnamed;

public class PooledSource {
    public final BufferSource source;
    public final ResponseParser parser;
    public final ByteArrayPool pool;

    public PooledSource(BufferSource source, ResponseParser parser, ByteArrayPool pool) {
        this.source = source;
        this.parser = parser;
        this.pool = pool;
    }
}

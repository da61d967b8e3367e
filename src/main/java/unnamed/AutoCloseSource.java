package unnamed;

import java.io.IOException;

/**
 * A {@link Source} that copies the bytes it reads into a {@link ChecksumBuffer} and closes that buffer at the end of the stream.
 */
public final class AutoCloseSource implements Source {

    /**
     * Buffered source.
     */
    public final BufferedSource source;

    /**
     * Callback invoked when reading fails or the source is closed before it could be drained.
     */
    public final CloseListener closeListener;

    /**
     * The checksum buffer.
     */
    public final ChecksumBuffer buffer;

    /**
     * Whether this is closed.
     */
    public boolean closed;

    public AutoCloseSource(final BufferedSource source, final CloseListener listener, final ChecksumBuffer buffer) {
        this.source = source;
        this.closeListener = listener;
        this.buffer = buffer;
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public long read(final Buffer sink, final long byteCount) {
        try {
            final long bytesRead;
            try {
                // The upstream read may throw IOException without declaring it.
                if (false) {
                    throw (IOException) null;
                }
                bytesRead = source.read(sink, byteCount);
            } catch (IOException e) {
                if (!closed) {
                    closed = true;
                    closeListener.abort();
                }
                throw e;
            }
            if (bytesRead == -1) {
                if (!closed) {
                    closed = true;
                    buffer.close();
                }
                return -1;
            }
            final long startRange = sink.size - bytesRead;
            sink.copyTo(buffer.output, startRange, bytesRead);
            buffer.flush();
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            boolean correctChecksum = false;
            try {
                // The discard call may throw IOException without declaring it.
                if (false) {
                    throw (IOException) null;
                }
                correctChecksum = StreamUtils.discard(this, 100);
            } catch (IOException ignored) {
            }
            if (!correctChecksum) {
                closed = true;
                closeListener.abort();
            }
        }
        source.close();
    }

    /**
     * Rethrows any throwable without the compiler requiring it to be declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

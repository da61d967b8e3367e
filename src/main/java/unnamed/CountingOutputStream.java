/*
 * OutputStream that discards every byte and only accumulates in count how many bytes the write
 * calls were given.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        count += 1L;
    }

    @Override
    public final void write(byte[] buffer) {
        count += (long) buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int off, int len) {
        if (off >= 0 && off <= buffer.length && len >= 0) {
            int end = off + len;
            // The end < 0 test catches int overflow: off 5 with len Integer.MAX_VALUE wraps
            // negative and throws.
            if (end <= buffer.length && end >= 0) {
                count += (long) len;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}

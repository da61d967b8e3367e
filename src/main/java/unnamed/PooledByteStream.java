/*
 * Byte output stream with two modes chosen by constructor: kind 0 decodes its bytes with a given
 * charset in toString, and kind 1 borrows its buffer from a BufferPool and hands it back on
 * growth, close and finalization. The owner field holds the charset holder or the pool, and each
 * method switches on kind before casting it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class PooledByteStream extends ByteArrayOutputStream {
    public final int kind;
    public final Object owner;

    public PooledByteStream(CharsetHolder charset, int i) {
        super(i);
        this.kind = 0;
        this.owner = charset;
    }

    /**
     * Starts with a pooled buffer of at least 256 bytes in place of the default array.
     */
    public PooledByteStream(BufferPool bytePool, int i) {
        super();
        this.kind = 1;
        this.owner = bytePool;
        this.buf = bytePool.obtain(Math.max(i, 256));
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                try {
                    // Drops a trailing carriage return before decoding.
                    int i = this.count;
                    if (i > 0) {
                        byte[] bArr = this.buf;
                        if (bArr[i - 1] == 13) {
                            i--;
                        }
                    }
                    // Decoding goes through the charset's name; if that name is rejected the error
                    // is reported and null is returned.
                    return new String(this.buf, 0, i, ((CharsetHolder) this.owner).charset.name());
                } catch (UnsupportedEncodingException e) {
                    CoroutineErrors.report(e);
                    return null;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Only valid for kind 1, since it casts owner to BufferPool. When count plus the extra bytes
     * exceeds the buffer, it obtains twice that total, copies the used bytes and returns the old
     * buffer; for example count 300, buffer 512 and 300 more bytes need 600, so 1200 is requested.
     */
    public final void ensureCapacity(int i) {
        int i2 = this.count + i;
        byte[] bArr = this.buf;
        if (i2 > bArr.length) {
            BufferPool bytePool = (BufferPool) this.owner;
            int i3 = i2 + i2;
            byte[] obtain = bytePool.obtain(i3);
            System.arraycopy(bArr, 0, obtain, 0, this.count);
            bytePool.release(this.buf);
            this.buf = obtain;
        }
    }

    @Override
    public final void write(int i) {
        switch (this.kind) {
            case 1:
                // Capacity check and write share one lock so concurrent writers cannot both grow
                // from the same old buffer.
                synchronized (this) {
                    ensureCapacity(1);
                    super.write(i);
                }
                return;
            default:
                super.write(i);
                return;
        }
    }

    @Override
    public final void write(byte[] buf, int offset, int length) {
        switch (this.kind) {
            case 1:
                synchronized (this) {
                    ensureCapacity(length);
                    super.write(buf, offset, length);
                }
                return;
            default:
                super.write(buf, offset, length);
                return;
        }
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 1:
                ((BufferPool) this.owner).release(this.buf);
                this.buf = null;
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                ((BufferPool) this.owner).release(this.buf);
                return;
            default:
                super.finalize();
                return;
        }
    }
}

/*
 * A pushback stream over a file descriptor's input. Closing it first releases the source's pipe
 * handle and then closes the wrapped stream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.PushbackInputStream;

public final class PfdPushbackStream extends PushbackInputStream {
    public final PipeSource source;

    public PfdPushbackStream(PipeSource source, ParcelFileDescriptor.AutoCloseInputStream stream) {
        // A pushback buffer of 1 allows only a single unread() before the next read.
        super(stream, 1);
        this.source = source;
    }

    @Override
    public final synchronized void close() throws IOException {
        ((PipeHandle) source.handle).release();
        // Runs after release, so if release throws, the wrapped stream stays open.
        super.close();
    }
}

// Stand-in for media3's asynchronous MediaCodec buffer enqueuer, later form (package-private inside media3): only what MultiHandler's default kind uses.
package unnamed;

import android.media.MediaCodec;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncBufferEnqueuer {
    public static final ArrayDeque<AsyncBufferParams> PENDING_PARAMS_POOL = new ArrayDeque<>();
    public static final Object QUEUE_LOCK = new Object();
    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final Signal conditionVariable = new Signal();

    public AsyncBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }

    /** Wakes the side that waits for the queue to drain. */
    public static final class Signal {
        private boolean signalled;

        public synchronized void signal() {
            signalled = true;
            notifyAll();
        }

        public synchronized void block() throws InterruptedException {
            while (!signalled) {
                wait();
            }
            // Consumes the signal on waking, so each signal() frees one block(); media3's
            // ConditionVariable stays open until close().
            signalled = false;
        }
    }
}

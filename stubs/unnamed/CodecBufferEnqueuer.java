// Stand-in for media3's asynchronous MediaCodec buffer enqueuer (package-private inside media3, so not reachable): only what MultiHandler kind 1 uses.
package unnamed;

import android.media.MediaCodec;

import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecBufferEnqueuer {
    public static final ArrayDeque<CodecBufferParams> PENDING_PARAMS_POOL = new ArrayDeque<>();
    public static final Object QUEUE_LOCK = new Object();
    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final ConditionVariable conditionVariable = new ConditionVariable();

    public CodecBufferEnqueuer(MediaCodec codec) {
        this.codec = codec;
    }
}

// Stand-in for kotlinx.coroutines BufferedChannel (receive internals; CoroutineSuspendLambda 19): only what that branch uses.
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Segment lookup, cell update and counter read return fixed values (null, gn.m, 0) instead of
 * reading channel state.
 */
public class en {
    public volatile long receivers;
    public volatile Object head = new mr();
    public static final AtomicLongFieldUpdater<en> c = AtomicLongFieldUpdater.newUpdater(en.class, "receivers");
    public static final AtomicReferenceFieldUpdater<en, Object> g = AtomicReferenceFieldUpdater.newUpdater(en.class, Object.class, "head");
    public boolean closed;

    public boolean u() {
        return closed;
    }

    public mr n(long id, mr start) {
        return null;
    }

    public Object F(mr segment, int index, long position, Object waiter) {
        return gn.m;
    }

    public long r() {
        return 0L;
    }

    public Throwable p() {
        return new IllegalStateException("Channel was closed");
    }
}

// Stand-in for a kotlinx.coroutines flow-operator internal (a collector forwarding to its owner): only what TaskCoroutine uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class FlowCollectorAdapter implements FlowCollector<Object> {
    public final int kind;
    public final Object owner;

    public FlowCollectorAdapter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

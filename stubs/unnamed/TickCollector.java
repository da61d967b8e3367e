// Stand-in for a library ticker's collector (CoroutineSuspendLambda 12): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class TickCollector implements FlowCollector<Object> {
    public final PeriodicTicker ticker;
    public final TickListener listener;

    public TickCollector(PeriodicTicker ticker, TickListener listener) {
        this.ticker = ticker;
        this.listener = listener;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        listener.onTick();
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for a kotlinx.coroutines flow-operator internal (collect into a collector; CoroutineSuspendLambda 1): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public class cr {
    /**
     * Emits nothing to the collector and returns Unit at once.
     */
    public Object d(FlowCollector collector, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

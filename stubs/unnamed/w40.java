// Stand-in for androidx DataStore's updateData as Firebase Sessions calls it (CoroutineSuspendLambda 16): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;

public class w40 {
    /**
     * Ignores the transform and returns Unit; DataStore's updateData applies it and returns the
     * new data.
     */
    public Object a(Object transform, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

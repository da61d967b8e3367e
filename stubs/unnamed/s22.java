// Stand-in for an androidx DataStore preferences edit lambda (CoroutineSuspendLambda 16): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;

public class s22 {
    public final Object update;

    public s22(Object update, Continuation completion, int kind) {
        this.update = update;
    }
}

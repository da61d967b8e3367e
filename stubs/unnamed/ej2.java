// Stand-in for Firebase Sessions' session-id update lambda (CoroutineSuspendLambda 16): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;

public class ej2 {
    public final String sessionId;

    public ej2(String sessionId, Continuation completion, int kind) {
        this.sessionId = sessionId;
    }
}

// Stand-in for Firebase Sessions' dependency registry (firebase-sessions, not served; CoroutineSuspendLambda 17): only what that branch uses.
package unnamed;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public class tp0 {
    public static final tp0 a = new tp0();

    /** No Firebase SDK registers on the host. */
    public Object b(Continuation continuation) {
        return Collections.emptyMap();
    }
}

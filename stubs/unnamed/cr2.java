// Stand-in for kotlin.coroutines intercepted() (obfuscated name in CoroutineSuspendLambda 19): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;

public final class cr2 {
    private cr2() {
    }

    /**
     * Hands back the same continuation, whereas intercepted() gives one wrapped by the context's
     * interceptor.
     */
    public static Continuation j(Continuation continuation) {
        return continuation;
    }
}

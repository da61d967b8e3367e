// Stand-in for an ad-measurement manager wrapper (CoroutineSuspendLambda 20): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;

public class vw2 {
    public Manager a = new Manager();

    public static class Manager {
        public Object c(jw0 request, Continuation continuation) {
            return kotlin.Unit.INSTANCE;
        }
    }
}

// Stand-in for Firebase's analytics event reporter (not served; CoroutineSuspendLambda default branch and ComponentFactory): only what they use.
package unnamed;

import kotlin.coroutines.Continuation;

public class EventReporter {
    public static Object report(EventReporter reporter, String event, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

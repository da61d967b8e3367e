// Stand-in for a kotlinx.coroutines ChannelFlow internal (collectTo; obfuscated name in CoroutineSuspendLambda 0): only what that branch uses.
package unnamed;

import kotlin.coroutines.Continuation;

public class br {
    /**
     * Returns Unit without collecting anything, unlike ChannelFlow.collectTo, which sends the
     * flow's values into the scope.
     */
    public Object b(s42 scope, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

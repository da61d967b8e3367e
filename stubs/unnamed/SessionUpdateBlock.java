// Stand-in for Firebase Sessions' session-update coroutine body (Firebase is not served): only what MultiHandler kind 3 uses. It hands the update to nobody.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SessionUpdateBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String sessionData;
    public final int kind;

    public SessionUpdateBlock(String sessionData, Continuation<? super Unit> completion, int kind) {
        this.sessionData = sessionData;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}

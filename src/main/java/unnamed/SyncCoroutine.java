/*
 * invoke ignores both of its arguments, hands the params to their own ListCallback and returns
 * Unit. The kind selects no behaviour here, so the dispatcher the caller launches on decides the
 * thread.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sends the settings screen's "more apps" request (kind 0 on the main dispatcher, kind 1 on IO):
 * the params go to their ListCallback.
 */
public final class SyncCoroutine implements Function2<Object, Object, Object> {
    public final TaskParams params;
    public final int kind;

    public SyncCoroutine(TaskParams params, Object completion, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        params.listCallback.onRequest(params);
        return Unit.INSTANCE;
    }
}

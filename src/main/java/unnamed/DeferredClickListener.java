/*
 * Adapts a no-argument Initializer to a one-argument click callback. The clicked view is
 * discarded, the shared action runs, and Unit is returned, as Kotlin function types require.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A click that runs a shared action; kind tells the clicked views apart (0 the offer text, 1 its
 * animation in offer dialog 1).
 */
public final class DeferredClickListener implements Function1<Object, Object> {
    public final Initializer action;
    public final int kind;

    public DeferredClickListener(Initializer action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        action.invoke();
        return Unit.INSTANCE;
    }
}

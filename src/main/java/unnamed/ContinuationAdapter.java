/*
 * Completion callback whose reaction depends on kind. invoke casts its argument to Throwable,
 * hands it to handle and returns Unit.INSTANCE for every kind. handle disposes the target for kind
 * 0 and passes the throwable to a SuspendFunction1 for kind 1. For kind 2 it resumes a
 * continuation with the job's final state, and for any other kind it resumes one with Unit.
 */
package unnamed;

public final class ContinuationAdapter extends CompletionHandler {

    /**
     * Picks the branch in handle, so target must have the type that branch casts to or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public ContinuationAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                handle(((Throwable) obj));
                return Unit.INSTANCE;
            }
            case 1: {
                handle(((Throwable) obj));
                return Unit.INSTANCE;
            }
            case 2: {
                handle(((Throwable) obj));
                return Unit.INSTANCE;
            }
            default: {
                handle(((Throwable) obj));
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void handle(Throwable th) {
        switch (this.kind) {
            case 0:
                ((Disposable) this.target).dispose();
                return;
            case 1:
                ((SuspendFunction1) this.target).invoke(th);
                return;
            case 2:
                // A CompletedFailure state resumes with a failure built from its cause; any other
                // state is unboxed and resumed as a success value.
                Object state = getJob().getState();
                if (state instanceof CompletedFailure) {
                    ((CancellableContinuationImpl) this.target).resumeWith(ErrorThrower.createFailure(((CompletedFailure) state).cause));
                    return;
                } else {
                    ((CancellableContinuationImpl) this.target).resumeWith(ColorUtils.unboxState(state));
                    return;
                }
            default:
                ((CancellableContinuation) this.target).resumeWith(Unit.INSTANCE);
                return;
        }
    }
}

/*
 * Continuation that, when resumed, stores the result, sets the sign bit of label while keeping its
 * other bits, and re-enters SuspendingTask.execute with itself for the owner it was created for.
 */
package unnamed;

public final class SuspendContinuation extends Continuation3 {
    public Object result;
    public final SuspendingTask owner;
    public int label;
    public kr1 flow;
    public long resultOffset;

    public SuspendContinuation(SuspendingTask owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(this.owner, this);
    }
}

/*
 * Resumption state for FailureRecord.process. invokeSuspend stores the resumed value, sets the
 * sign bit of label, and re-enters process with this continuation and a null first argument.
 */
package unnamed;

public final class SuspendResultContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final FailureRecord record;

    public SuspendResultContinuation(FailureRecord failureRecord, BaseContinuation continuation) {
        super(continuation);
        this.record = failureRecord;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FailureRecord.process(this.record, null, this);
    }
}

/*
 * Continuation that resumes a ValueEmitter's emit call. It stores the resumed result and sets the
 * label's sign bit, then calls emit again with itself so emit can tell this is a resumption.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase
{
    public final ValueEmitter flow;
    
    public EmitContinuation(final ValueEmitter flow, final ContinuationBase continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Saved state for a suspending call to AdConfigChecker.checkConfig. On resume, it stores the
 * result and calls checkConfig again, passing itself so the call can continue from its saved
 * state.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {

    public int stateBits;
    public final AdConfigChecker service;
    public AdConfigChecker target;
    public boolean flag;
    public Object resumeResult;
    public Object pendingValue;

    public SuspendContinuation2(AdConfigChecker adConfigChecker, Continuation3 requestContinuation) {
        super(requestContinuation);
        service = adConfigChecker;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        resumeResult = suspendResult;
        // Setting the top bit of stateBits marks this call as a resumption before checkConfig is
        // entered again.
        stateBits |= 0x80000000;
        return service.checkConfig(null, false, false, this);
    }
}

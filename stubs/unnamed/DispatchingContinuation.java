// Stands in for kotlinx.coroutines' internal DispatchedContinuation (its members are name-mangled for Java): dispatcher, delegate and pending state.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class DispatchingContinuation implements Continuation<Object>, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation<Object> delegate;
    public Object pendingState;
    public int resumeMode;
    public Object threadState;

    public DispatchingContinuation(CoroutineDispatcher dispatcher, Continuation<Object> delegate) {
        this.dispatcher = dispatcher;
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    /**
     * Resumes the delegate directly, unlike kotlinx.coroutines, which sends the resume through the
     * dispatcher when a dispatch is needed.
     */
    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    @Override
    public void run() {
        resumeWith(pendingState);
    }

    public void cancelWith(Object state, Throwable cause) {
    }

    public void tryCancel(Throwable cause, Object state) {
        resumeWith(kotlin.ResultKt.createFailure(cause));
    }
}

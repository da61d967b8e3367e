/*
 * Runs commands on the wrapped Executor; when it rejects one with RejectedExecutionException, the
 * exception goes to errorHandler instead of the caller, while other exceptions still propagate.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class FallbackExecutor implements Executor {
  public final Executor delegate;
  public final ErrorHandler errorHandler;

  public FallbackExecutor(Executor delegate, ErrorHandler errorHandler) {
    this.delegate = delegate;
    this.errorHandler = errorHandler;
  }

  @Override
  public final void execute(Runnable command) {
    try {
      this.delegate.execute(command);
    } catch (RejectedExecutionException e) {
      this.errorHandler.handle(e);
    }
  }
}

/*
 * Lets a coroutine dispose of a scheduled task by cancelling its ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlinx.coroutines.DisposableHandle;

public final class ScheduledFutureHandle implements DisposableHandle {
   public final ScheduledFuture future;

   public ScheduledFutureHandle(final ScheduledFuture future) {
      super();
      this.future = future;
   }

   @Override
   public final void dispose() {
      // Passing false lets a task that has already started run to completion; only a run that has
      // not begun is stopped.
      this.future.cancel(false);
   }

   @Override
   public final String toString() {
      return "DisposableFutureHandle[" + this.future + "]";
   }
}

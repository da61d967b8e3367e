/*
 * Wraps a ThrowableCallback in a completion node that passes a cause to it at most once, whether
 * it is reached through invoke or invokeOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CompletionNode {
 // guards the handler so it runs at most once
 public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
 private volatile int _invoked$volatile;
 public final ThrowableCallback handler;

 public InvokeOnceHandler(ThrowableCallback handler) {
  this.handler = handler;
 }

 @Override
 public final Object invoke(Object obj) {
  // A non-Throwable argument fails the cast before the callback is reached; the result is always
  // UnitResult.INSTANCE.
  invokeOnce((Throwable) obj);
  return UnitResult.INSTANCE;
 }

 @Override // unnamed.CompletionNode
 public final void invokeOnce(Throwable cause) {
  // Only the one caller whose compare-and-set moves the flag from 0 to 1 runs the callback, so
  // repeated or concurrent calls return silently.
  if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
   this.handler.invoke(cause);
  }
 }
}

/*
 * Static helpers for the platform back-dispatch API. They find a view's dispatcher, turn a
 * Runnable into a back callback, and register or remove that callback on the dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokeCompat {
  public static OnBackInvokedDispatcher getBackDispatcher(View view) {
    return view.findOnBackInvokedDispatcher();
  }

  /**
   * requireNonNull makes a null Runnable fail here, not later when back is invoked.
   */
  public static OnBackInvokedCallback wrapBackCallback(final Runnable runnable) {
    Objects.requireNonNull(runnable);

    return runnable::run;
  }

  /**
   * The priority 1000000 is far above the default of 0, so this callback is offered back events
   * before default-priority callbacks.
   */
  public static void registerBackCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
  }

  public static void unregisterBackCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
  }
}

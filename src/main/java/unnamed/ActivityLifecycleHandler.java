/*
 * Routes lifecycle events to one of three targets, chosen by the kind fixed at construction. Kind
 * 0 cancels pending input on a ScreenActivity's decor view when it stops. Kind 1 tears a
 * ScreenActivity down on destroy. Any other kind sets a VisibilityState's started flag on start
 * and clears it on stop, and all other events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleHandler implements LifecycleObserver {
    public final int kind;
    public final Object target;

    public ActivityLifecycleHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        int kind = this.kind;
        Object target = this.target;
        // The target is cast according to kind on every event, so a target whose type does not
        // match its kind throws ClassCastException on the first event of any type.
        switch (kind) {
            case 0:
                ScreenActivity screenActivity = (ScreenActivity) target;
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = screenActivity.getWindow();
                    // Both checks matter: getWindow can return null, and peekDecorView returns
                    // null without creating a decor view when none exists yet.
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            case 1:
                ScreenActivity screenActivity2 = (ScreenActivity) target;
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    screenActivity2.contextHelper.context = null;
                    // keep retained state across configuration changes
                    if (!screenActivity2.isChangingConfigurations()) {
                        screenActivity2.getStateStore().clear();
                    }
                    // The refresh task is removed both as a posted callback and as a draw
                    // listener, so neither path runs it after destroy.
                    DecorRefreshTask refreshTask = screenActivity2.refreshTask;
                    Activity activity = refreshTask.activity;
                    activity.getWindow().getDecorView().removeCallbacks(refreshTask);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(refreshTask);
                }
                return;
            default:
                VisibilityState visibilityState = (VisibilityState) target;
                if (lifecycleEvent == LifecycleEvent.ON_START) {
                    visibilityState.started = true;
                } else if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    visibilityState.started = false;
                }
                return;
        }
    }
}

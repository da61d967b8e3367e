/*
 * Runs a Runnable once, just before the next draw of a view, then removes itself from both the
 * view tree observer and the view's attach-state callbacks. If the view is detached before
 * drawing, it unregisters without running the action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    /**
     * Refreshed on every attach, because an attached view can have a different observer. When the
     * stored observer is no longer alive, removal goes through the view's current observer
     * instead, since calls on a dead ViewTreeObserver throw IllegalStateException.
     */
    public ViewTreeObserver observer;

    public OneShotPreDrawListener(View view, Runnable r) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = r;
    }

    public static void installOneShot(View view, Runnable r) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        OneShotPreDrawListener listener = new OneShotPreDrawListener(view, r);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override
    public boolean onPreDraw() {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
        action.run();
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
    }
}

/*
 * Keeps a popup anchored to a view while the view tree scrolls. On each scroll change it
 * recomputes the popup's y from the anchor's visible on-screen rectangle and pushes the updated
 * layout params to the WindowManager.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class PopupPositionListener
        implements ViewTreeObserver.OnScrollChangedListener {
    public final View anchorView;
    public final PopupHost host;
    public final String gravity;
    public final WindowManager.LayoutParams layoutParams;
    public final int offset;
    public final WindowManager windowManager;


    public PopupPositionListener(
            View anchorView,
            PopupHost host,
            String gravity,
            WindowManager.LayoutParams layoutParams,
            int offset,
            WindowManager windowManager) {
        this.anchorView = anchorView;
        this.host = host;
        this.gravity = gravity;
        this.layoutParams = layoutParams;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Skips the update when no part of the anchor is visible or the popup has no window token,
        // because updateViewLayout needs a view that is attached.
        if (anchorView.getGlobalVisibleRect(rect) && host.getPopupView().getWindowToken() != null) {
            // Gravity "1" or "2" measures from the anchor's bottom edge, other values from its
            // top; with a bottom of 500 and an offset of 20, y becomes 480.
            if ("1".equals(gravity) || "2".equals(gravity)) {
                layoutParams.y = rect.bottom - offset;
            } else {
                layoutParams.y = rect.top - offset;
            }
            windowManager.updateViewLayout(host.getPopupView(), layoutParams);
        }
    }
}

/*
 * Keeps the video player's bottom padding equal to the bottom sheet's peek height whenever the
 * watched view's height changes.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

/** ViewVideoV2Activity's sheet (kind 3): the player keeps clear of the collapsed sheet as its height changes. */
public final class LayoutListener implements View.OnLayoutChangeListener {
    private final ViewVideoV2Activity activity;

    public LayoutListener(int kind, ViewVideoV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Compares heights only, so a move, or a width change with the height staying at, say,
        // 300, skips the update.
        if (bottom - top != oldBottom - oldTop) {
            View player = ((ViewVideoV2Binding) activity.getBinding()).playerView;
            player.setPadding(0, 0, 0, activity.getBottomSheet().getPeekHeight());
        }
    }
}

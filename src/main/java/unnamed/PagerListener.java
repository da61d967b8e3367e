/*
 * A tab listener that clears the My Videos selection whenever a different tab is picked; the kind
 * argument is not stored.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;

/** Switching My Videos' tab ends the selection. */
public final class PagerListener implements TabLayout.OnTabSelectedListener {
    private final MyVideosActivity activity;

    public PagerListener(MyVideosActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.getViewModel2().clearSelection();
    }

    /**
     * Reselecting the current tab goes to the empty methods, so the selection is kept.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

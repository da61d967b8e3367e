/*
 * Places the folder panel one full height above its resting spot, then animates it back to 0 over
 * 300 ms with deceleration.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

/**
 * Posted once ListVideoV2Activity's folder panel is visible and laid out: it slides down from above
 * the screen over 300 ms (the screen height stands in for a panel not measured yet).
 */
public final class PanelShowAction implements Runnable {
    private final ListVideoBinding binding;
    private final ListVideoV2Activity activity;

    public PanelShowAction(ListVideoBinding binding, int kind, ListVideoV2Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void run() {
        View panel = binding.folderPanel;
        // An unmeasured panel reports a height of 0, so the screen height is used instead. For
        // example, a panel of height 0 on a 2400 px screen starts at -2400.
        float height = panel.getHeight() > 0 ? panel.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        panel.setTranslationY(-height);
        panel.animate().translationY(0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).start();
    }
}

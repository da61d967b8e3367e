/*
 * Posts enhance-screen work to the UI thread. run picks one of two refreshes by kind, so one class
 * serves both posts.
 */
package unnamed;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/**
 * Enhance screen work on the UI thread. Kind 0 (initViews): the panels and preview show the
 * current settings. Kind 3 (after the HSL editor is laid out): the editor shows the selected band.
 */
public final class EnhanceRunnable implements Runnable {
    public final EnhanceVideoActivity activity;
    public final int kind;

    public EnhanceRunnable(EnhanceVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 3 goes to the HSL panel; every other kind, not just 0, refreshes the
        // adjustment views.
        if (kind == 3) {
            ActivityUtils.initHslPanel(activity);
        } else {
            activity.refreshAdjustmentViews();
        }
    }
}

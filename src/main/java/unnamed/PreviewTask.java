/*
 * Runnable for the result screen. When run, it reads the current binding and passes the title view
 * to the activity's status-bar margin helper.
 */
package unnamed;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;

/** PreviewActivity's initViews work on the UI thread (kind 0): the title bar sits under the status bar. */
public final class PreviewTask implements Runnable {
    public final PreviewActivity activity;
    public final int kind;

    public PreviewTask(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The binding is read at run time, not captured, so it must be set before this runs.
        CropVideoBinding binding = (CropVideoBinding) activity.getBinding();
        activity.marginTopViewHeightStatusBar(binding.tvTitle);
    }
}

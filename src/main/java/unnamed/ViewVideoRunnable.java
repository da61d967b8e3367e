/*
 * Posted by ViewVideoActivity to hide the PlayerView's controller. It skips the hide when the
 * activity is finishing, so a delayed run after leaving changes nothing.
 */
package unnamed;

import com.obrinex.cropvideo.screen.view_video.ViewVideoActivity;

/** Two seconds after ViewVideoActivity starts playing, the controls (and the top bar with them) hide. */
public final class ViewVideoRunnable implements Runnable {
    private final ViewVideoActivity activity;

    public ViewVideoRunnable(ViewVideoActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            ((VideoPreviewBinding) activity.getBinding()).playerView.hideController();
        }
    }
}

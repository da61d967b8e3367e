/*
 * Carries one progress value to the main thread, where ViewUtils.updateProgress applies it to the
 * render screen. The value is fixed at construction, so each update needs a new instance.
 */
package unnamed;

import com.obrinex.cropvideo.screen.render.RenderActivity;

/** Shows a render progress percentage on RenderActivity (kind 0), on the main thread. */
public final class ProgressRunnable implements Runnable {
    public final RenderActivity activity;
    public final int progress;
    public final int kind;

    public ProgressRunnable(RenderActivity activity, int progress, int kind) {
        this.activity = activity;
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewUtils.updateProgress(activity, progress);
    }
}

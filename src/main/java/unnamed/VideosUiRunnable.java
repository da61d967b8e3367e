/*
 * Runs as a posted step for one My Videos screen and hides that screen's selection bar, which it
 * reaches through the screen's binding cast to ActivityMyVideoBinding.
 */
package unnamed;

import com.obrinex.cropvideo.screen.my_video.MyVideosActivity;

/** My Videos' first UI step: the selection bar is hidden until a selection starts. */
public final class VideosUiRunnable implements Runnable {
    private final MyVideosActivity activity;

    public VideosUiRunnable(MyVideosActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Assertions.hide(((ActivityMyVideoBinding) activity.getBinding()).layoutSelectionBar);
    }
}

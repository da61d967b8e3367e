/*
 * Runnable that hides binding.dimView by setting it to GONE when run; mode 0 and every other mode
 * take identical steps, so mode does not change the result.
 */
package unnamed;

import android.view.View;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;

public final class HideViewTask implements Runnable {
    public final int mode;
    public final ListVideoBinding binding;

    public HideViewTask(ListVideoBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ListVideoBinding binding = this.binding;
        // Both branches match, so any mode value is accepted.
        switch (mode) {
            case 0: {
                int DEFAULT_INT = ListVideoActivity.DEFAULT_INT;
                binding.dimView.setVisibility(View.GONE);
                return;
            }

            default: {
                int DEFAULT_INT = ListVideoActivity.DEFAULT_INT;
                binding.dimView.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Lets one Runnable perform either editor's delayed banner reveal, with kind choosing the screen
 * and binding to cast to.
 */
package unnamed;

import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;
import com.obrinex.cropvideo.screen.convertmp3.ConvertToMp3Activity;

import kotlin.Unit;

/**
 * An editor's initViews step, run on the UI thread: 300 ms later the banner area is shown to users
 * who have not bought (kind 0 compress, kind 1 video to MP3).
 */
public final class ActivityRunnable implements Runnable {
    public final BaseBindingActivity activity;
    public final int kind;

    public ActivityRunnable(BaseBindingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both checks run when the delay ends, not when run is called, so closing the screen or
        // buying during the 300 ms keeps the banner hidden.
        BaseActivity.runDelayed(300L, () -> {
            if (activity.isFinishing() || PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
                return Unit.INSTANCE;
            }
            // Any kind other than 0 takes the MP3 branch. A kind that does not match the
            // activity's real class makes the cast throw.
            if (kind == 0) {
                Assertions.show(((ActivityCompressVideoBinding) ((CompressVideoActivity) activity).getBinding()).layoutBanner);
            } else {
                Assertions.show(((ActivityTrimVideoBinding) ((ConvertToMp3Activity) activity).getBinding()).bannerContainer);
            }
            return Unit.INSTANCE;
        });
    }
}

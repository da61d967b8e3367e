/*
 * Hides the trim screen's banner container when a result comes back, if the purchase flag is set
 * in preferences.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

/**
 * Result of a screen the trim screen started for a result (kind 10): after a purchase the banner
 * area is hidden at once.
 */
public final class PickerResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final TrimVideoActivity activity;

    public PickerResultCallback(int kind, TrimVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The result code and data are not read; only the stored flag decides, so a purchase
        // recorded anywhere counts. Without the flag, nothing changes.
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(((ActivityTrimVideoNewBinding) activity.getBinding()).bannerContainer);
        }
    }
}

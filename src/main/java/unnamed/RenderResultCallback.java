/*
 * Handles the result of a paywall opened from a screen. The kind decides which screen type the
 * stored activity is cast to, and that screen then redraws its lock state.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

/**
 * Back from the paywall that a locked crop ratio (kind 13) or the pro voice (kind 0) opened:
 * after a purchase the locks are lifted at once; otherwise they stay.
 */
public final class RenderResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object activity;

    public RenderResultCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Shortcut for the voice changer, which uses kind 0.
     */
    public RenderResultCallback(VoiceChangeActivity activity) {
        this(0, activity);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Any kind other than 13 is treated as the voice changer, so the activity must match the
        // kind or the cast fails.
        if (kind == 13) {
            VideoCropActivity crop = (VideoCropActivity) activity;
            if (PrefsUtil.getBoolean(crop, "PREFS_PURCHASED") || crop.isUnlimitedPro()) {
                crop.showControls();
            }
            // Runs whether or not a purchase happened, so the ratio button shows the current lock
            // state.
            crop.updateRatioButton();
            return;
        }
        VoiceChangeActivity voice = (VoiceChangeActivity) activity;
        // Reselects the voice already chosen, with no change of index, so the screen reruns its
        // selection now that the paywall has closed.
        voice.selectVoice(voice.selectedVoiceIndex);
    }
}

/*
 * Uses kind to choose which screen activity is, and schedules work 300 ms later through
 * BaseActivity.runDelayed. Kind 23 hands off to VideoCropSupplier with its own kind 3. Any other
 * kind casts activity to VoiceChangeActivity.
 */
package unnamed;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

import kotlin.Unit;

/**
 * An editor's initViews step, run on the UI thread: 300 ms later the ad area is shown for users
 * who have not bought (kind 23 the crop screen, kind 0 the voice changer).
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object activity;

    public UiRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 23) {
            BaseActivity.runDelayed(300L, new VideoCropSupplier((VideoCropActivity) activity, 3));
            return;
        }
        final VoiceChangeActivity voice = (VoiceChangeActivity) activity;
        BaseActivity.runDelayed(300L, () -> {
            // The purchase flag and finishing state are read when the delay ends, not when it is
            // scheduled, so changes during the 300 ms count.
            if (!PrefsUtil.getBoolean(voice, "PREFS_PURCHASED") && !voice.isFinishing()) {
                Assertions.show(((PreviewBinding) voice.getBinding()).layoutAds);
            }
            return Unit.INSTANCE;
        });
    }
}

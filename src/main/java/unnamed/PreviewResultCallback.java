/*
 * Receives results of screens the result screen launched. The result object itself is ignored;
 * only the kind and the current system setting matter.
 */
package unnamed;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;

/**
 * Activity results of PreviewActivity. Kind 0: a screen opened from the result came back (nothing
 * to redo). Kind 1: back from the write-settings screen; the ringtone is set if access was given.
 */
@SuppressWarnings("rawtypes")
public final class PreviewResultCallback implements ActivityResultCallback {
    public final PreviewActivity activity;
    public final int kind;

    public PreviewResultCallback(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // The grant is read from Settings.System.canWrite rather than from the result, so backing
        // out without granting does nothing.
        if (kind == 1 && Settings.System.canWrite(activity)) {
            activity.setRingtone();
        }
    }
}

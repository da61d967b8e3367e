/*
 * Accepts whatever result arrives for either launcher and ignores it. The raw type lets one class
 * serve launchers of different result types.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

/**
 * Results of screens PreviewV2Activity opens: kind 2 a share target, kind 27 the folder picker.
 * Nothing on the result screen depends on them, so the result is only received.
 */
@SuppressWarnings("rawtypes")
public final class ShareResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PreviewV2Activity activity;

    public ShareResultCallback(int kind, PreviewV2Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}

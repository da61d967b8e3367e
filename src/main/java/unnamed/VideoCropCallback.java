/*
 * Wraps a VideoCropActivity as a two-argument Kotlin function. invoke casts its first argument to
 * CropEvent, hands it to the activity's onRatioSelected and returns Unit. Both switch branches
 * make that same call, whatever mode the constructor stored.
 */
package unnamed;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class VideoCropCallback implements Function2<Object, Object, Object> {
    public final /* synthetic */ int mode;
    public final /* synthetic */ VideoCropActivity activity;

    public /* synthetic */ VideoCropCallback(VideoCropActivity videoCropActivity, int i) {
        this.mode = i;
        this.activity = videoCropActivity;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        VideoCropActivity videoCropActivity = this.activity;
        // If the first argument is not a CropEvent, this cast throws ClassCastException before the
        // activity is called.
        CropEvent it = (CropEvent) item;
        int defaultMode = VideoCropActivity.STABILITY;
        switch (i) {
            case 0:
                videoCropActivity.onRatioSelected(it);
                return unit;
            default:
                videoCropActivity.onRatioSelected(it);
                return unit;
        }
    }
}

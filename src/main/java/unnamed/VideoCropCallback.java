package unnamed;

import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;

/**
 * Every mode value leads to onRatioSelected with the item, and index is not read.
 */
public final /* synthetic */ class VideoCropCallback implements gv0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ VideoCropActivity activity;

    public /* synthetic */ VideoCropCallback(VideoCropActivity videoCropActivity, int i) {
        this.mode = i;
        this.activity = videoCropActivity;
    }

    @Override
    public final Object invoke(Object item, Object index) {
        int i = this.mode;
        h03 unit = h03.a;
        VideoCropActivity videoCropActivity = this.activity;
        // item must be a CropEvent, or the cast throws ClassCastException.
        CropEvent it = (CropEvent) item;
        int defaultMode = VideoCropActivity.DEFAULT_MODE;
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

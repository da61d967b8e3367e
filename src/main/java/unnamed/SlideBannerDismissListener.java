/*
 * onDismiss shows layoutAds through the screen's binding for any kind. It is the counterpart of
 * SlideBannerShowListener, whose onShow calls hideAdsLayout.
 */
package unnamed;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;

/** Kind 0: when the slide banner goes, the result screen's ad container shows again. */
public final class SlideBannerDismissListener {
    public final PreviewActivity activity;
    public final int kind;

    public SlideBannerDismissListener(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onDismiss() {
        Assertions.show(((CropVideoBinding) activity.getBinding()).layoutAds);
    }
}

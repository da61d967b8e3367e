/*
 * onShow calls hideAdsLayout on the held screen whatever the kind; the matching onDismiss in
 * SlideBannerDismissListener shows layoutAds again.
 */
package unnamed;

import com.obrinex.cropvideo.screen.preview.PreviewActivity;

/** Kind 0: while the slide banner shows, the result screen hides its own ad container. */
public final class SlideBannerShowListener {
    public final PreviewActivity activity;
    public final int kind;

    public SlideBannerShowListener(PreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onShow() {
        activity.hideAdsLayout();
    }
}

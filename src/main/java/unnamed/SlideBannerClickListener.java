/*
 * Closes the result screen's slide banner when its ad is clicked. It first checks that the screen
 * still holds a banner, so a click after the banner field was cleared does nothing.
 */
package unnamed;

import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

/** Told when the slide banner's ad is clicked. Kind 1: the result screen closes the banner. */
public final class SlideBannerClickListener {
    public final PreviewV2Activity activity;
    public final int kind;

    public SlideBannerClickListener(PreviewV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onClick() {
        if (activity.slideBanner != null) {
            activity.slideBanner.dismiss();
        }
    }
}

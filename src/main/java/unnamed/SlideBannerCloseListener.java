/*
 * Close callback of the slide banner that acts only for kind 1, casting the held object to the
 * preview screen and hiding its overlay. Any other kind, including the no-argument form with kind
 * 0, does nothing.
 */
package unnamed;

import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

/** Told when the slide banner is closed. Kind 1: the result screen's overlay goes away. */
public final class SlideBannerCloseListener {
    public final Object activity;
    public final int kind;

    public SlideBannerCloseListener() {
        this(null, 0);
    }

    public SlideBannerCloseListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onClose() {
        if (kind == 1) {
            Assertions.hide(((ActivityPreviewBinding) ((PreviewV2Activity) activity).getBinding()).layoutOverlay);
        }
    }
}

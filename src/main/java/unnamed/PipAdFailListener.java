/*
 * Clears the list screen's picture-in-picture ad reference when the ad reports it is destroyed;
 * kind is not read.
 */
package unnamed;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdEventCallback;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

/** Kind 1: event callback of the library's picture-in-picture ad; once it is destroyed the field is cleared. */
public final class PipAdFailListener implements PictureInPictureAdEventCallback {
    public final ListVideoV2Activity activity;
    public final int kind;

    public PipAdFailListener(ListVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdDestroyed() {
        // Once the field is null, PipAdShownListener's identity check no longer matches, so that
        // ad is not shown when it loads.
        activity.pictureInPictureAd = null;
    }
}

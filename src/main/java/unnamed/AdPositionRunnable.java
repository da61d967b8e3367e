package unnamed;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;

/**
 * Action 0 runs PictureInPictureAd.d, and any other value runs PictureInPictureAd.a. Both receive
 * the ad, position and flag captured at construction.
 */
public final class AdPositionRunnable implements Runnable {
    public final int action;
    public final PictureInPictureAd ad;
    public final PictureInPictureAd.AdPosition position;
    public final boolean tryRepositionUntilKnown;

    public AdPositionRunnable(PictureInPictureAd pictureInPictureAd, PictureInPictureAd.AdPosition adPosition, boolean z, int i) {
        this.action = i;
        this.ad = pictureInPictureAd;
        this.position = adPosition;
        this.tryRepositionUntilKnown = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                PictureInPictureAd.setCurrentPosition(this.ad, this.position);
                return;
            default:
                PictureInPictureAd.setCurrentPosition(this.ad, this.position);
                return;
        }
    }
}

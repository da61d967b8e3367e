package unnamed;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;

/**
 * Action 0 runs the ad's snapToCornerNow, and any other value runs its snapToCorner. Both receive
 * the position and flag captured at construction.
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
                this.ad.snapToCornerNow(this.position, this.tryRepositionUntilKnown);
                return;
            default:
                this.ad.snapToCorner(this.position, this.tryRepositionUntilKnown);
                return;
        }
    }
}

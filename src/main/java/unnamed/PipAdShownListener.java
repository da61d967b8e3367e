/*
 * Keeps the ad it was created for and compares it with the activity's current field, so only the
 * ad the screen still holds is shown.
 */
package unnamed;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd;
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

/**
 * Load callback of the library's picture-in-picture ad: a loaded ad is shown unless the screen is
 * finishing; a failed load drops it and falls back to the banner.
 */
public final class PipAdShownListener implements PictureInPictureAdLoadCallback {
    public final ListVideoV2Activity activity;
    public final PictureInPictureAd ad;

    public PipAdShownListener(ListVideoV2Activity activity, PictureInPictureAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdLoaded() {
        // A destroyed or replaced ad fails this identity check, and nothing shows while the screen
        // is finishing.
        if (!activity.isFinishing() && activity.pictureInPictureAd == ad) {
            ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The failure path checks neither identity nor finishing; it always hides the ad view and
        // loads the banner.
        CommonUtils.hidePictureInPicture(activity);
        CommonUtils.loadBannerAd(activity);
    }
}

/*
 * Dispatches by screen type: ListVideoV2Activity goes to CommonUtils, and any other screen is
 * treated as ListVideoActivity.
 */
package unnamed;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;

/**
 * The library screens' interstitial and picture-in-picture ads. register loads the interstitial
 * used at Next, show puts up the session's picture-in-picture ad, release drops it. Users who have
 * bought get none.
 */
public final class AdOverlayHelper {
    private AdOverlayHelper() {
    }

    public static void register(BaseBindingActivity activity) {
        if (activity instanceof ListVideoV2Activity) {
            CommonUtils.loadInterstitialIfNeeded((ListVideoV2Activity) activity);
            return;
        }
        // Any screen that isn't V2 is cast to ListVideoActivity, which throws ClassCastException
        // for other types.
        ListVideoActivity a = (ListVideoActivity) activity;
        // The first library screen loads its interstitial only when its offer is eligible and the
        // user has not bought.
        if (a.isOfferEligible() && !PrefsUtil.getBoolean(a, "PREFS_PURCHASED")) {
            a.getInterstitialAd().loadAd();
        }
    }

    public static void show(BaseBindingActivity activity) {
        // Only the V2 screen shows picture-in-picture; for other screens show does nothing.
        if (activity instanceof ListVideoV2Activity) {
            CommonUtils.loadPictureInPicture((ListVideoV2Activity) activity);
        }
    }

    public static void release(BaseBindingActivity activity) {
        if (activity instanceof ListVideoV2Activity) {
            CommonUtils.hidePictureInPicture((ListVideoV2Activity) activity);
            return;
        }
        ListVideoActivity a = (ListVideoActivity) activity;
        if (a.pipAd != null) {
            a.pipAd.hide();
            // Nulling the field after hide makes a second release a no-op.
            a.pipAd = null;
        }
    }
}

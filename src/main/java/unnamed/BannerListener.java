/*
 * Only failure is handled. A failed load on a finishing or destroyed screen is ignored. Otherwise
 * kind picks how that screen's banner area is removed: hiding a bound container directly, calling
 * the screen's own hide method, or, for 6 and 7, the shared updateBannerContainer hook. Unknown
 * kinds do nothing.
 */
package unnamed;

import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;
import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.libads.admob.banner.BannerAdListener;

/**
 * A screen's banner listener; kind names the screen. When no banner can be loaded the screen's
 * banner area is hidden: 4 library, 5 library v2, 11 trim, 12 crop, 13 voice changer, 3 enhance,
 * 6 home and 7 My Videos (their updateBannerContainer hook). (The compress and video-to-MP3
 * screens use ActivityLayoutUpdater.)
 */
public final class BannerListener implements BannerAdListener {
    public final BaseActivity activity;
    public final int kind;

    public BannerListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Checking these first keeps the code from touching the views of a screen that is going
        // away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 11:
                Assertions.hide(((ActivityTrimVideoNewBinding) ((TrimVideoActivity) activity).getBinding()).bannerContainer);
                return;
            case 12:
                ((VideoCropActivity) activity).hideAdsContainer();
                return;
            case 13:
                ((VoiceChangeActivity) activity).hideAdsLayout();
                return;
            case 3:
                // Kinds 3, 4 and 5 reach the binding through BaseBindingActivity. The activity
                // must be one, and its binding must match the kind, or the cast throws.
                Assertions.hide(((EnhanceVideoBinding) ((BaseBindingActivity) activity).getBinding()).layoutAds);
                return;
            case 4:
                Assertions.hide(((ActivityListVideoBinding) ((BaseBindingActivity) activity).getBinding()).layoutBanner);
                return;
            case 5:
                Assertions.hide(((ListVideoBinding) ((BaseBindingActivity) activity).getBinding()).layoutBanner);
                return;
            case 6:
            case 7:
                // Kinds 6 and 7 share the hook, which leaves the screen to decide what happens to
                // its container.
                activity.updateBannerContainer();
                return;
            default:
        }
    }
}

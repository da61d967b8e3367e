/*
 * A single static step for the voice changer. Its banner fills layoutAds in both directions (-1 is
 * MATCH_PARENT), while the enhance screen's banner takes its own height.
 */
package unnamed;

import android.widget.LinearLayout;

import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;

/**
 * The voice changer's banner: hidden for buyers, otherwise loaded into its ad area once that area
 * has its size.
 */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    public static void refreshAds(VoiceChangeActivity activity) {
        AdHelper.loadBanner(activity, ((PreviewBinding) activity.getBinding()).layoutAds, activity.bannerAd,
                new LinearLayout.LayoutParams(-1, -1), true);
    }
}

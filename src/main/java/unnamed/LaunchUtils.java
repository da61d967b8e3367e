package unnamed;

import com.obrinex.cropvideo.screen.voice_changer.VoiceChangeActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

/** The voice changer's banner: hidden for buyers, otherwise loaded into its ad area. */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    public static void refreshAds(VoiceChangeActivity activity) {
        PreviewBinding binding = (PreviewBinding) activity.getBinding();
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(binding.layoutAds);
            return;
        }
        binding.layoutAds.post(() -> {
            BannerView bannerView = new BannerView(activity);
            binding.layoutAds.removeAllViews();
            binding.layoutAds.addView(bannerView, new android.widget.LinearLayout.LayoutParams(-1, -1));
            ((MultiBannerAd) activity.bannerAd.getValue()).loadAd(bannerView);
        });
    }
}

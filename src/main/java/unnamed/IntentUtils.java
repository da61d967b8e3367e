package unnamed;

import android.widget.LinearLayout;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

/** The enhance screen's save and banner steps. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Save: a locked preset goes to the paywall; otherwise the render starts. */
    public static void startSave(EnhanceVideoActivity activity) {
        if (activity.isPresetLocked()) {
            activity.openBlockFilterPaywall();
            return;
        }
        activity.startRender();
    }

    /** The banner: hidden for users who have bought, otherwise (re)loaded into layoutAds. */
    public static void refreshRedirect(EnhanceVideoActivity activity) {
        EnhanceVideoBinding binding = (EnhanceVideoBinding) activity.getBinding();
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.gone(binding.layoutAds);
            return;
        }
        Assertions.show(binding.layoutAds);
        BannerView bannerView = binding.layoutAds.getChildAt(0) instanceof BannerView
                ? (BannerView) binding.layoutAds.getChildAt(0) : null;
        if (bannerView == null) {
            bannerView = new BannerView(activity);
            binding.layoutAds.removeAllViews();
            binding.layoutAds.addView(bannerView, new LinearLayout.LayoutParams(-1, -2));
        }
        ((MultiBannerAd) activity.bannerAdLazy.getValue()).loadAd(bannerView);
    }
}

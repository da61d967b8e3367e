package unnamed;

import android.content.Intent;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;

/**
 * The home screen's ad steps and its route to the video library.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /** Preloads the home interstitial for users who have not bought. */
    public static void loadInterstitial(MainActivity activity) {
        if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            activity.getInterstitialAd().loadAd();
        }
    }

    /** Purchasers get no ad space: both banner containers are hidden. */
    public static void initAds(MainActivity activity) {
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            CropVideoBinding3 binding = (CropVideoBinding3) activity.getBinding();
            Assertions.setGone(binding.layoutContainAllAds);
            Assertions.setGone(binding.layoutContainAllAdsTop);
        }
    }

    /** After consent: the banner and the interstitial are loaded again. */
    public static void show(MainActivity activity) {
        initAds(activity);
        activity.loadBannerAd();
        loadInterstitial(activity);
    }

    /** Opens the library for the tool the user picked (its edit type). */
    public static void proceed(MainActivity activity) {
        CropVideoBinding3 binding = (CropVideoBinding3) activity.getBinding();
        if (binding.layoutLoadAds != null) {
            Assertions.setGone((android.view.View) binding.layoutLoadAds.target);
        }
        Intent intent = new Intent(activity, ListVideoActivity.class);
        intent.putExtra("EXTRA_VALUE_EDIT", activity.mediaRequestCode);
        activity.startActivity(intent);
    }

    /**
     * The first compress screen's banner, for users who have not bought: loaded into its banner
     * area once that area has its size; buyers get the area hidden.
     */
    public static void loadBanner(com.obrinex.cropvideo.screen.compress.CompressVideoActivity activity) {
        ActivityCompressVideoBinding binding = (ActivityCompressVideoBinding) activity.getBinding();
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(binding.layoutBanner);
            return;
        }
        binding.layoutBanner.post(() -> {
            com.obrinex.libads.admob.banner.BannerView bannerView = new com.obrinex.libads.admob.banner.BannerView(activity);
            binding.layoutBanner.removeAllViews();
            binding.layoutBanner.addView(bannerView, new android.widget.LinearLayout.LayoutParams(-1, -1));
            ((com.obrinex.libads.multi.MultiBannerAd) activity.bannerAd.getValue()).loadAd(bannerView);
        });
    }

    /** The second compress screen's banner: sized and loaded by BannerSizeRunnable kind 0. */
    public static void loadBannerV2(com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity activity) {
        ActivityCompressVideoV2Binding binding = (ActivityCompressVideoV2Binding) activity.getBinding();
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(binding.layoutBanner);
            return;
        }
        binding.bannerContainer.post(new BannerSizeRunnable(activity, 0));
    }

    /** A refused media request leads to the system settings dialog. */
    public static void onRejected(MainActivity activity) {
        activity.showSettingsRedirectDialog();
    }
}

/*
 * Static ad steps for the home, compress and library screens, each gated on the PREFS_PURCHASED
 * flag. show chains initAds, the home banner and the interstitial preload. proceed hides the
 * loading overlay and opens ListVideoActivity with the chosen edit type. The general loadBanner
 * puts a BannerView into a container and loads the screen's lazily held MultiBannerAd into it; the
 * compress screens either call it or post BannerSizeRunnable.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.multi.MultiBannerAd;

import kotlin.Lazy;

/**
 * The home screen's ad steps and its route to the video library; the banner loading that several
 * screens share.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /** Preloads the home interstitial for users who have not bought. */
    public static void loadInterstitial(MainActivity activity) {
        // Purchasers skip the preload, so the interstitial is never loaded for them.
        if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            activity.getInterstitialAd().loadAd();
        }
    }

    /** Purchasers get no ad space: both banner containers are hidden. */
    public static void initAds(MainActivity activity) {
        // Only purchasers change here; for everyone else the containers keep their current
        // visibility.
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            CropVideoBinding3 binding = (CropVideoBinding3) activity.getBinding();
            Assertions.setGone(binding.layoutContainAllAds);
            Assertions.setGone(binding.layoutContainAllAdsTop);
        }
    }

    /** After consent: the banner and the interstitial are loaded again. */
    public static void show(MainActivity activity) {
        // initAds runs first so a purchaser's containers are hidden before the banner load.
        initAds(activity);
        activity.loadBannerAd();
        loadInterstitial(activity);
    }

    /** Opens the library for the tool the user picked (its edit type). */
    public static void proceed(MainActivity activity) {
        CropVideoBinding3 binding = (CropVideoBinding3) activity.getBinding();
        // The loading overlay may be absent; when it is present, its target view is hidden before
        // leaving.
        if (binding.layoutLoadAds != null) {
            Assertions.setGone((android.view.View) binding.layoutLoadAds.target);
        }
        Intent intent = new Intent(activity, ListVideoActivity.class);
        // The library reads the picked tool from EXTRA_VALUE_EDIT.
        intent.putExtra("EXTRA_VALUE_EDIT", activity.mediaRequestCode);
        activity.startActivity(intent);
    }

    /**
     * A screen's banner. Users who have bought get the container hidden. Otherwise a BannerView is
     * put in the container with params and the screen's banner ad (a MultiBannerAd, read from its
     * lazy holder only then) is loaded into it. posted: once the container has its size, into a new
     * BannerView every time, the container's visibility left as it is. Not posted: at once, the
     * container shown first and a BannerView already in it reused.
     */
    public static void loadBanner(Context context, ViewGroup container, Lazy<?> bannerAd,
                                  ViewGroup.LayoutParams params, boolean posted) {
        if (PrefsUtil.getBoolean(context, "PREFS_PURCHASED")) {
            Assertions.hide(container);
            return;
        }
        if (!posted) {
            Assertions.show(container);
        }
        Runnable load = () -> {
            BannerView bannerView = !posted && container.getChildAt(0) instanceof BannerView
                    ? (BannerView) container.getChildAt(0) : null;
            if (bannerView == null) {
                bannerView = new BannerView(context);
                // Removing all children first leaves the container holding only the new banner.
                container.removeAllViews();
                container.addView(bannerView, params);
            }
            ((MultiBannerAd) bannerAd.getValue()).loadAd(bannerView);
        };
        if (posted) {
            // Posting defers the load until after the container's layout pass, when it has a size.
            container.post(load);
        } else {
            load.run();
        }
    }

    /** The first compress screen's banner, loaded into its banner area once that area has its size. */
    public static void loadBanner(com.obrinex.cropvideo.screen.compress.CompressVideoActivity activity) {
        // -1 for width and height is MATCH_PARENT, so the banner fills layoutBanner.
        loadBanner(activity, ((ActivityCompressVideoBinding) activity.getBinding()).layoutBanner, activity.bannerAd,
                new LinearLayout.LayoutParams(-1, -1), true);
    }

    /** The second compress screen's banner: sized and loaded by BannerSizeRunnable kind 0. */
    public static void loadBannerV2(com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity activity) {
        ActivityCompressVideoV2Binding binding = (ActivityCompressVideoV2Binding) activity.getBinding();
        // Purchasers get the banner area hidden and nothing is posted.
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(binding.layoutBanner);
            return;
        }
        // Posted to bannerContainer so BannerSizeRunnable runs once that view has been laid out.
        binding.bannerContainer.post(new BannerSizeRunnable(activity, 0));
    }

    /** A refused media request leads to the system settings dialog. */
    public static void onRejected(MainActivity activity) {
        activity.showSettingsRedirectDialog();
    }
}

/*
 * Runnable that performs one of three jobs on the trim-video screen, chosen by type. Type 0
 * schedules a LazyValueFactory action after a 300 ms delay. Type 1 picks a height for the banner
 * container, derives the value passed to the banner ad config from it, fixes the container to that
 * height, and loads the ad into a BannerView inside the container. Any other type runs a polling
 * loop that keeps sending messages to the activity's handler while its cancelled flag is set,
 * until the thread is interrupted.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

public final class TrimVideoTask implements Runnable {

    public final int type;
    public final TrimVideoActivity activity;

    public TrimVideoTask(TrimVideoActivity trimVideoActivity, int i) {
        this.type = i;
        this.activity = trimVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        TrimVideoActivity trimVideoActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultValue = TrimVideoActivity.DEFAULT_ZERO;
                // Passes the activity and the argument 3 to the factory, which then runs after 300
                // ms.
                BaseActivity.runDelayed(300L, new LazyValueFactory(trimVideoActivity, 3));
                return;
            }
            case 1: {
                ViewGroup container = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer;
                container.getClass();
                int height = container.getHeight();
                Integer heightValue = height;
                // A non-positive height counts as missing, which moves on to the next source in
                // the fallback chain.
                if (height <= 0) {
                    heightValue = null;
                }
                // Falls back from the measured height to the layout height, then to the minimum height.
                int bannerHeight;
                if (heightValue == null) {
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    Integer paramsHeight;
                    if (layoutParams != null) {
                        int height2 = layoutParams.height;
                        paramsHeight = height2;
                        if (height2 <= 0) {
                            paramsHeight = null;
                        }
                    } else {
                        paramsHeight = null;
                    }
                    // For example, a measured height of 0 and a layout height of -2 (WRAP_CONTENT)
                    // both count as missing, so a minimum height of 150 would be used; if all
                    // three are missing the height is 0.
                    if (paramsHeight != null) {
                        bannerHeight = paramsHeight;
                    } else {
                        int height3 = container.getMinimumHeight();
                        heightValue = height3;
                        if (height3 <= 0) {
                            heightValue = null;
                        }
                        if (heightValue == null) {
                            bannerHeight = 0;
                        } else {
                            bannerHeight = heightValue;
                        }
                    }
                } else {
                    bannerHeight = heightValue;
                }
                // Divides the height by the pixel size of one sdp unit: a 300 px height with
                // _100sdp at 200 px gives 300 / 2 = 150.
                int width = (int) (bannerHeight / (trimVideoActivity.getResources().getDimension(R.dimen._100sdp) / 100.0F));
                // Clamped to at least 1, so a zero height still yields 1.
                int adWidth = width < 1 ? 1 : width;
                ((MultiBannerAd) trimVideoActivity.bannerAdHolder.getValue())
                        .setCodeConfig(new ConfigBannerAd(null, Integer.valueOf(adWidth), BannerAdType.INLINE.getValue()));
                ViewGroup resizedContainer = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer;
                ViewGroup.LayoutParams containerParams = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer.getLayoutParams();
                // The container is fixed to the chosen height, so its later layout matches the
                // height the config was computed from.
                containerParams.height = bannerHeight;
                resizedContainer.setLayoutParams(containerParams);
                MultiBannerAd bannerAd = (MultiBannerAd) trimVideoActivity.bannerAdHolder.getValue();
                ViewGroup adContainer = ((ActivityTrimVideoNewBinding) trimVideoActivity.getBinding()).bannerContainer;
                adContainer.getClass();
                View childAt = adContainer.getChildAt(0);
                BannerView bannerView;
                // An existing BannerView child is reused; otherwise a new one fills the container
                // (-1 is MATCH_PARENT) and replaces all other children.
                if (childAt instanceof BannerView) {
                    bannerView = (BannerView) childAt;
                } else {
                    bannerView = null;
                }
                if (bannerView == null) {
                    bannerView = new BannerView(trimVideoActivity);
                    bannerView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
                    adContainer.removeAllViews();
                    adContainer.addView(bannerView);
                }
                bannerAd.loadAd(bannerView);
                return;
            }
            default:
                // Checks every 50 ms; while cancelled is set, a message goes to onBackCallback
                // about every 20 ms, so the handler can receive many of them.
                while (!Thread.currentThread().isInterrupted()) {
                    try {
                        if (trimVideoActivity.cancelled) {
                            Handler handler = trimVideoActivity.onBackCallback;
                            handler.sendMessage(handler.obtainMessage());
                            Thread.sleep(20L);
                        } else {
                            Thread.sleep(50L);
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                return;
        }
    }
}

/*
 * Runnable posted by the video compression screen. For kind 0 it sizes the banner container, sets
 * the banner ad's configured height and loads the ad into a BannerView inside that container. Any
 * other kind schedules an ActivityTask with code 2. The height is taken from the container's
 * measured height, then its layout params, then its minimum height, so a usable value can be found
 * even before layout has run.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

public final class BannerSizeRunnable implements Runnable {
    public final int kind;
    public final CompressVideoV2Activity activity;

    public BannerSizeRunnable(CompressVideoV2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CompressVideoV2Activity activity = this.activity;
        switch (kind) {
            case 0:
                LazyBannerHolder bannerAdHolder = activity.bannerAd;
                View bannerContainer = ((ActivityCompressVideoV2Binding) activity.getBinding()).bannerContainer;
                // getClass() here only forces a NullPointerException if the binding's container is
                // null.
                bannerContainer.getClass();
                int measuredHeight = bannerContainer.getHeight();

                int heightPx;
                // Fallback order is the measured height if positive, else a positive layout-params
                // height, else a positive minimum height, else 0; special layout-params values
                // such as MATCH_PARENT (-1) or WRAP_CONTENT (-2) are skipped because they are not
                // positive.
                if (measuredHeight > 0) {
                    heightPx = measuredHeight;
                } else {
                    ViewGroup.LayoutParams lp = bannerContainer.getLayoutParams();
                    Integer lpHeight = (lp != null && lp.height > 0) ? lp.height : null;
                    if (lpHeight != null) {
                        heightPx = lpHeight;
                    } else {
                        int minimumHeight = bannerContainer.getMinimumHeight();
                        Integer minH = minimumHeight <= 0 ? null : minimumHeight;
                        heightPx = (minH != null) ? minH : 0;
                    }
                }

                float dp100Px = activity.getResources().getDimension(R.dimen._100sdp);
                // Divides pixels by one hundredth of the _100sdp dimension. Example: if that
                // dimension is 250 px, each unit is 2.5 px, so a 150 px container yields 60.
                int maxHeightDp = (int) (heightPx / (dp100Px / 100f));
                MultiBannerAd bannerAdValue = (MultiBannerAd) bannerAdHolder.getValue();
                // The ad config never gets less than 1, even when every height source was 0; the
                // container itself is still set to heightPx, which may then be 0.
                Integer safeHeight = maxHeightDp < 1 ? 1 : maxHeightDp;
                bannerAdValue.setCodeConfig(new ConfigBannerAd(
                        null, safeHeight, BannerAdType.INLINE.getValue()));

                View containerView = ((ActivityCompressVideoV2Binding) activity.getBinding()).bannerContainer;
                ViewGroup.LayoutParams containerParams = ((ActivityCompressVideoV2Binding) activity.getBinding()).bannerContainer.getLayoutParams();
                // Writing the resolved height into the layout params keeps the container at the
                // size the ad was configured for, including when that height came only from the
                // minimum height.
                containerParams.height = heightPx;
                containerView.setLayoutParams(containerParams);

                bannerAdValue = (MultiBannerAd) bannerAdHolder.getValue();
                ViewGroup container = ((ActivityCompressVideoV2Binding) activity.getBinding()).bannerContainer;
                container.getClass();
                // An existing BannerView at index 0 is reused; otherwise every child is removed
                // and a new BannerView filling the container is added, so loadAd always receives a
                // view attached to this container.
                View child = container.getChildAt(0);
                BannerView adView = child instanceof BannerView
                        ? (BannerView) child : null;
                if (adView == null) {
                    adView = new BannerView(activity);
                    adView.setLayoutParams(new android.widget.FrameLayout.LayoutParams(-1, -1));
                    container.removeAllViews();
                    container.addView(adView);
                }
                bannerAdValue.loadAd(adView);
                return;
            default:
                int DEFAULT_INT = CompressVideoV2Activity.DEFAULT_INT;
                // Every kind other than 0 only posts an ActivityTask with code 2 to run after 300
                // ms.
                BaseActivity.runDelayed(300L, new ActivityTask(activity, 2));
                return;
        }
    }
}

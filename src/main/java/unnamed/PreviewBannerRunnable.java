/*
 * Runnable that either sets up and loads the preview screen's banner ad or, for any other mode,
 * schedules a delayed follow-up action on the activity. Mode 0 sizes the banner from the ad
 * container and picks the banner type from the purchase flag. It then reuses or creates a
 * BannerView as the container's first child and loads the ad into it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

public final class PreviewBannerRunnable implements Runnable {
    public final int mode;
    public final PreviewV2Activity activity;

    public PreviewBannerRunnable(PreviewV2Activity previewV2Activity, int mode) {
        this.mode = mode;
        this.activity = previewV2Activity;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        PreviewV2Activity previewV2Activity = this.activity;
        switch (currentMode) {
            case 0:
                LazyBannerHolder lazyBanner2 = previewV2Activity.bannerLazy;
                int defaultHeight = previewV2Activity.getResources().getDimensionPixelSize(R.dimen._65sdp);
                int height = ((ActivityPreviewBinding) previewV2Activity.getBinding()).containerAdLayout.getHeight();
                Integer measuredHeight = height;
                // A container that is not yet laid out reports height 0, so the _65sdp default is
                // used instead.
                if (height <= 0) {
                    measuredHeight = null;
                }
                // Banner height in units of 1/100 of _100sdp, at least 1
                int bannerHeight = Math.round((measuredHeight != null ? measuredHeight.intValue() : defaultHeight)
                        / (previewV2Activity.getResources().getDimension(R.dimen._100sdp) / 100.0F));
                // For example, if _100sdp is 200 px, one unit is 2 px, and a 131 px container
                // gives round(65.5) = 66. A tiny container rounds to 0 and is raised to 1.
                if (bannerHeight < 1) {
                    bannerHeight = 1;
                }
                // When purchasedLazy holds true the collapsible-bottom type is used, otherwise the
                // inline type.
                String value = ((Boolean) previewV2Activity.purchasedLazy.getValue()).booleanValue() ? BannerAdType.COLLAPSIBLE_BOTTOM.getValue() : BannerAdType.INLINE.getValue();
                ((MultiBannerAd) lazyBanner2.getValue()).setCodeConfig(new ConfigBannerAd(null, Integer.valueOf(bannerHeight), value));
                MultiBannerAd multiBannerAd = (MultiBannerAd) lazyBanner2.getValue();
                ViewGroup containerAdLayout = ((ActivityPreviewBinding) previewV2Activity.getBinding()).containerAdLayout;
                View childPrepared = containerAdLayout.getChildAt(0);
                // A first child that is not a BannerView is ignored; the container is then cleared
                // and a new full-size BannerView is added, so repeated runs reuse one view.
                if (!(childPrepared instanceof BannerView)) {
                    childPrepared = null;
                }
                BannerView existedView = (BannerView) childPrepared;
                if (existedView == null) {
                    existedView = new BannerView(previewV2Activity);
                    existedView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    containerAdLayout.removeAllViews();
                    containerAdLayout.addView(existedView);
                }
                // The config set above is on the same MultiBannerAd instance that loads here.
                multiBannerAd.loadAd(existedView);
                return;
            // Every mode other than 0 takes this branch.
            default:
                int stateNone = PreviewV2Activity.STATE_NONE;
                // Runs PreviewActionTask 3 (hide the ad container) after 300 ms.
                BaseActivity.runDelayed(300L, new PreviewActionTask(previewV2Activity, 3));
                return;
        }
    }
}

/*
 * Runs one of two UI actions on a RenderActivity, chosen by mode. Mode 0 hides the banner layout
 * after 300 ms. Any other value shows the ad frames and loads an inline banner ad into the banner
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.BannerAdType;

public final class RenderRunnable implements Runnable {
    public final int mode;
    public final RenderActivity activity;

    public RenderRunnable(RenderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        RenderActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int state = RenderActivity.DEFAULT_MODE;
                    // The hide goes through Assertions.postDelayed with a reference to
                    // hideBannerLayout, so it happens 300 ms after this run rather than
                    // immediately.
                    Assertions.postDelayed(300L, activity::hideBannerLayout);
                    return;
                }
            default:
                {
                    FrameLayout adFrame = ((DialogPermissionBinding) activity.getBinding()).layoutContainAllAds;
                    adFrame.getClass();
                    Assertions.showView(adFrame);
                    LinearLayoutCompat bannerLayout = ((DialogPermissionBinding) activity.getBinding()).layoutAds;
                    bannerLayout.getClass();
                    Assertions.showView(bannerLayout);
                    // Configures the lazily obtained MultiBannerAd as an inline banner, with 20
                    // and null as its other config values, before the load below.
                    LazyValue bannerAd = activity.bannerAdLazy;
                    ((MultiBannerAd) bannerAd.getValue())
                            .setCodeConfig(new ConfigBannerAd(Integer.valueOf(20), null, BannerAdType.INLINE.getValue()));
                    MultiBannerAd value = (MultiBannerAd) bannerAd.getValue();
                    ViewGroup container = ((DialogPermissionBinding) activity.getBinding()).layoutAds;
                    container.getClass();
                    // Only the first child is checked; if it is not a BannerView, the container is
                    // cleared below so that the new view becomes its only child.
                    View childAt = container.getChildAt(0);
                    BannerView view;
                    if (childAt instanceof BannerView) {
                        view = (BannerView) childAt;
                    } else {
                        view = null;
                    }
                    // Reuse an existing banner view, otherwise create one filling the container
                    if (view == null) {
                        view = new BannerView(activity);
                        view.setLayoutParams(new LinearLayoutCompat.LayoutParams(-1, -1));
                        container.removeAllViews();
                        container.addView(view);
                    }
                    // loadAd runs on either the reused view or the newly added one, so repeated
                    // runs reuse one view instead of stacking new ones.
                    value.loadAd(view);
                    return;
                }
        }
    }
}

/*
 * Adapts a Pangle banner's interaction callbacks to the app's banner callback, forwarding clicks
 * as reportAdClicked and shows as reportAdImpression. The constructor keeps the config, network
 * adapter and tracker. bannerAdListener and adContainer are public fields set from outside, and
 * getView returns whatever container has been assigned.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;

public final class PangleBannerAd
        implements BannerView, PAGBannerAdInteractionListener {

    /**
     * May stay null, so both forwarding callbacks check it before use.
     */
    public BannerAdCallback bannerAdListener;
    public final BannerAdConfig adConfig;
    public final NetworkAdapter networkAdapter;
    public final AnalyticsTracker analyticsTracker;
    /**
     * Never assigned in this class, so getView returns null until outside code sets it.
     */
    public FrameLayout adContainer;

    public PangleBannerAd(
            BannerAdConfig adConfig,
            PangleInitializer pangleInitializer,
            NetworkAdapter networkAdapter,
            AnalyticsTracker analyticsTracker) {
        this.adConfig = adConfig;
        this.networkAdapter = networkAdapter;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public View getView() {
        return adContainer;
    }

    @Override
    public void onAdClicked() {
        // Copying the field into a local keeps the null check and the call on the same object even
        // if the field is reassigned between them.
        AdCallback callback = bannerAdListener;
        if (callback != null) {
            callback.reportAdClicked();
        }
    }

    @Override
    public void onAdShowed() {
        AdCallback callback = bannerAdListener;
        if (callback != null) {
            callback.reportAdImpression();
        }
    }

    @Override
    public void onAdDismissed() {
        // no-op
    }
}

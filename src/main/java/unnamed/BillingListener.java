/*
 * Forwards the loaded plan map to the paywall, where refreshPlans fills in the prices.
 */
package unnamed;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import java.util.Map;

/**
 * Kind 11: the paywall's plans arrived from Play; the layout shows their prices.
 */
public final class BillingListener implements ProductDetailsListener {
    public final int kind;
    public final PaywallActivity activity;

    public BillingListener(int kind, PaywallActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProductsLoaded(Map<String, PlanInfo> plans) {
        // The refresh is posted to the UI thread so views are updated on the main thread, whatever
        // thread delivered the map.
        activity.runOnUiThread(() -> activity.refreshPlans(plans));
    }
}

/*
 * Bridges billing callbacks from IapClient and from the Play Billing purchase query to the paywall
 * screen. The one-argument constructor serves the paywall's connection and purchase events:
 * activity is set, client is null and kind is 0. The three-argument constructor serves a purchase
 * query: client and onDone are set and activity is null. Every screen change is posted through
 * runOnUiThread, so views are touched on the main thread whichever thread delivered the event.
 */
package unnamed;

import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import java.util.List;

/**
 * The paywall's billing events: a purchase unlocks the app (onPurchaseSuccess), a cancelled flow
 * takes the loading cover away, a failed setup shows the error state. Kind 13 is the answer to the
 * restore query made once billing connects: owned purchases go through the client's purchase
 * handling, then onDone learns whether any was found.
 */
public final class BillingCallback implements BillingEventListener, PurchaseListener, PurchasesResponseListener {
    /**
     * Exactly one of activity and client is set, depending on the constructor; each callback uses
     * only the field its matching constructor fills.
     */
    public final PaywallActivity activity;
    public final IapClient client;
    public final int kind;
    public final DispatchFunction onDone;

    public BillingCallback(PaywallActivity activity) {
        this.activity = activity;
        this.client = null;
        this.kind = 0;
        this.onDone = null;
    }

    public BillingCallback(IapClient client, int kind, DispatchFunction onDone) {
        this.activity = null;
        this.client = client;
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // A null list counts as nothing owned, the same as an empty one; e.g. one owned purchase
        // gives owned = true, is replayed through client.onPurchasesUpdated, and then onDone gets
        // true.
        boolean owned = purchases != null && !purchases.isEmpty();
        if (owned) {
            client.onPurchasesUpdated(result, purchases);
        }
        // onDone is always invoked, after any purchase handling, so the caller hears the answer
        // even when nothing is owned.
        onDone.invoke(Boolean.valueOf(owned));
    }

    @Override
    public void onBillingReady() {
    }

    @Override
    public void onBillingSetupFailed(int responseCode) {
        activity.runOnUiThread(activity::showLayoutError);
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchased(PurchaseRecord purchase) {
        activity.runOnUiThread(() -> activity.onPurchaseSuccess(purchase.getProductId()));
    }

    @Override
    public void onPurchaseCanceled() {
        activity.runOnUiThread(() -> {
            // The cast expects the paywall's binding to be a PaywallButtonBinding; hiding
            // layoutLoading removes the cover put up for the purchase flow.
            View loading = ((PaywallButtonBinding) activity.getBinding()).layoutLoading;
            Assertions.hide(loading);
            // uiType sits inside the event name, so each paywall layout logs its own cancel event.
            activity.logEvent("Paywall" + activity.uiType + "_Purchase_Cancel");
        });
    }
}

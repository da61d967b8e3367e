/*
 * One object serves both billing listener types, and first and second change meaning with the
 * path. Acknowledgement uses an IapClient and a PurchaseRecord; consumption uses the success
 * action and the error action. The casts assume that the constructor was given the matching pair
 * for the path that answers.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Billing answers for the purchase handling. Kind 15 (IapClient, PurchaseRecord): an acknowledged
 * purchase is then reported to the client's PurchaseListener. Kind 1 (onConsumed, onError): a
 * consumed purchase runs onConsumed; a failed consume hands the response code to onError.
 */
public final class DualCallback implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public DualCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any code other than OK ends here without a callback, so the listener hears only of
        // acknowledged purchases.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        PurchaseListener listener = (PurchaseListener) ((IapClient) first).listener;
        // A client with no listener set skips the report.
        if (listener != null) {
            listener.onPurchased((PurchaseRecord) second);
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Example: a consume answered with ITEM_NOT_OWNED passes its code, 8, boxed as an Integer
        // to the error action. OK runs the success action with no arguments.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            ((DeferredAction) first).invoke();
        } else {
            ((MultiActionHandler) second).invoke(Integer.valueOf(billingResult.getResponseCode()));
        }
    }
}

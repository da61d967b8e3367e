/*
 * On top of the base billing events, listeners get either the bought record or a cancel.
 */
package unnamed;

/**
 * Purchase outcomes from the billing wrapper (IapClient.listener).
 */
public interface PurchaseListener extends BillingEventListener {
    void onPurchased(PurchaseRecord purchase);

    void onPurchaseCanceled();
}

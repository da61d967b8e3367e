package unnamed;

/**
 * Purchase outcomes from the billing wrapper (IapClient.listener).
 */
public interface PurchaseListener {
    void onPurchased(PurchaseRecord purchase);

    void onPurchaseCanceled();
}

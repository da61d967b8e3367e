package unnamed;

/**
 * Connection events from the billing wrapper (IapClient.listener).
 */
public interface BillingEventListener {
    void onBillingReady();

    void onBillingSetupFailed(int responseCode);

    void onBillingServiceDisconnected();
}

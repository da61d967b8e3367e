/*
 * Empty default methods let an implementer override only the connection events it needs.
 */
package unnamed;

/**
 * Connection events from the billing wrapper (IapClient.listener). Every PurchaseListener is one;
 * a listener that does not follow the connection (the offer dialog's) ignores them.
 */
public interface BillingEventListener {
    default void onBillingReady() {}

    default void onBillingSetupFailed(int responseCode) {}

    default void onBillingServiceDisconnected() {}
}

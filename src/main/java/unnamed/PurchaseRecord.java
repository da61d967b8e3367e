/*
 * Immutable value holding one purchase's fields. products is a raw list of product id strings, and
 * only its first entry is exposed, through getProductId.
 */
package unnamed;

import java.util.List;

/**
 * One bought product as the billing wrapper reports it to its listener.
 */
public final class PurchaseRecord {
    public final String originalJson;
    public final String purchaseToken;
    public final long purchaseTime;
    public final int purchaseState;
    public final List products;
    public final String orderId;

    public PurchaseRecord(String originalJson, String purchaseToken, long purchaseTime, int purchaseState, List products, String orderId) {
        this.originalJson = originalJson;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.products = products;
        this.orderId = orderId;
    }

    /** The first product id, or "" when the record names none. */
    public String getProductId() {
        // The first entry is cast to String, so a list holding another type throws here.
        return products == null || products.isEmpty() ? "" : (String) products.get(0);
    }
}

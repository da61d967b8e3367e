// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (not served on
// Maven Central). It connects at once and knows no purchases: restores answer an empty list and a
// purchase flow ends with USER_CANCELED. Only a test's own call to reportPurchaseForTest makes the
// next purchase flow (and later restores) report that product as bought. Answers are posted to the
// main looper, as the real client does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> testPurchases = new ArrayList<>();
    private static String nextTestPurchase;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the next purchase flow ends bought with this product. */
    public static synchronized void reportPurchaseForTest(String productId) {
        nextTestPurchase = productId;
    }

    /** Test hook: forget every purchase a test made. */
    public static synchronized void resetForTest() {
        nextTestPurchase = null;
        testPurchases.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Reports OK on every call without reaching any service, so onBillingServiceDisconnected is
     * never called, unlike Play Billing, where the service can drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        handler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Makes one details object for each requested product, whatever its id, while Play Billing
     * answers only for products set up in the store.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        handler.post(() -> responseListener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            purchases = new ArrayList<>(testPurchases);
        }
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases));
    }

    /**
     * Shows no purchase screen and ignores which product the params name: whether the flow ends
     * bought, and with what product, comes only from reportPurchaseForTest.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String bought;
        synchronized (BillingClient.class) {
            bought = nextTestPurchase;
            nextTestPurchase = null;
        }
        if (bought == null) {
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        } else {
            Purchase purchase = new Purchase(bought, "test-token-" + bought);
            synchronized (BillingClient.class) {
                testPurchases.add(purchase);
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            handler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases));
        }
        return result(BillingResponseCode.OK);
    }

    /** No Play Store behind the stand-in: optional features (e.g. "bbb", in-app messages) are unsupported. */
    public BillingResult isFeatureSupported(String feature) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    /** In-app messages are unsupported here (see isFeatureSupported); nothing is shown. */
    public BillingResult showInAppMessages(Activity activity, InAppMessageParams params, InAppMessageResponseListener listener) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    /** Consumes a purchase: a test purchase with that token is used up; answers OK. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        synchronized (BillingClient.class) {
            testPurchases.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
        }
        handler.post(() -> responseListener.onConsumeResponse(result(BillingResponseCode.OK), params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        synchronized (BillingClient.class) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledged = true;
                }
            }
        }
        handler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    private static BillingResult result(int code) {
        return new BillingResult(code);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even with no listener set, unlike Play Billing, which throws.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}

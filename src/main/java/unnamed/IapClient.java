/*
 * Wraps Play Billing for one screen. queryProducts loads product details into two maps and reports
 * the plans to skuFilter. purchase starts the purchase flow for a product that has already been
 * loaded. onPurchasesUpdated acknowledges each completed purchase when needed and reports it to
 * listener. restorePurchases feeds owned subscriptions through that same path. queryProducts and
 * purchase depend on the connection that the caller starts on getClient.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Play Billing wrapper used by Main, Onboard, the paywall and the offer dialog. The caller
 * sets the product ids and listeners, then starts the connection on getClient(). listener gets
 * BillingEventListener and PurchaseListener calls, skuFilter the loaded plans
 * (ProductDetailsListener). Bought products are acknowledged before they are reported.
 */
public final class IapClient implements PurchasesUpdatedListener {
    /**
     * Kept as given. The billing client is built from it.
     */
    public final Object context;
    /** One-time ("inapp") product ids, or null. */
    public Object productIds;
    /** Subscription ids, or null. */
    public Object otherProductIds;
    /**
     * Receives the loaded plans only if it implements ProductDetailsListener. Any other object is
     * never called.
     */
    public Object skuFilter;
    /**
     * Purchase results reach it only if it implements PurchaseListener. Otherwise they are dropped
     * before anything is acknowledged.
     */
    public Object listener;
    /** The one-time product being bought; "" when none. */
    public Object pendingProductId = "";
    public boolean messagesShown;
    /**
     * Grows across every queryProducts call and is never cleared. A product that PlanInfo.from
     * turns into null gets details but no plan.
     */
    public final Map<String, PlanInfo> plans = new HashMap<>();
    private final Map<String, ProductDetails> details = new HashMap<>();
    private final BillingClient client;

    public IapClient(Context context) {
        this.context = context;
        // Building the client does not connect it.
        this.client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
    }

    public BillingClient getClient() {
        return client;
    }

    public void queryProducts(List ids, String type) {
        // A null or empty list skips the query, and skuFilter is not called.
        if (ids == null || ids.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (Object id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) id).setProductType(type).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), (result, list) -> {
            // An error or a null list drops the reply silently. Entries from earlier queries stay.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
                return;
            }
            for (ProductDetails item : list) {
                details.put(item.getProductId(), item);
                PlanInfo plan = PlanInfo.from(item);
                if (plan != null) {
                    plans.put(item.getProductId(), plan);
                }
            }
            // The listener gets a read-only live view of the whole map, including products from
            // earlier queries, not a copy.
            if (skuFilter instanceof ProductDetailsListener) {
                ((ProductDetailsListener) skuFilter).onProductsLoaded(Collections.unmodifiableMap(plans));
            }
        });
    }

    /** Reports each owned subscription to the listener; owning none reports nothing. */
    public void restorePurchases() {
        // Only subscriptions are queried, so one-time products are never restored here. Routing
        // the result through onPurchasesUpdated also acknowledges any owned subscription that is
        // not yet acknowledged.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (result, purchases) -> {
            // Owning nothing returns quietly, so onPurchaseCanceled is not fired by a restore.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
                onPurchasesUpdated(result, purchases);
            }
        });
    }

    /** Starts Play's purchase flow for a product whose details were loaded; false when not. */
    public boolean purchase(Activity activity, String productId) {
        // Returns false until queryProducts has loaded this id.
        ProductDetails item = details.get(productId);
        if (item == null) {
            return false;
        }
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item);
        PlanInfo plan = plans.get(productId);
        // When the plan carries an offer token, the flow is opened on that offer.
        if (plan != null && plan.offerToken != null) {
            params.setOfferToken((String) plan.offerToken);
        }
        if (BillingClient.ProductType.INAPP.equals(item.getProductType())) {
            // Only one-time products are tracked as pending. A subscription purchase leaves
            // pendingProductId unchanged until the result arrives.
            pendingProductId = productId;
        }
        List<BillingFlowParams.ProductDetailsParams> list = new ArrayList<>();
        list.add(params.build());
        // True only means Play accepted the launch. The outcome arrives later in
        // onPurchasesUpdated.
        return client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(list).build()).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Object target = listener;
        // Without a PurchaseListener the method returns at once. pendingProductId is not reset and
        // nothing is acknowledged.
        if (!(target instanceof PurchaseListener)) {
            return;
        }
        PurchaseListener purchaseListener = (PurchaseListener) target;
        // Any non-OK code, a null list or an empty list is reported as a cancel and clears the
        // pending product.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            pendingProductId = "";
            purchaseListener.onPurchaseCanceled();
            return;
        }
        for (Purchase purchase : purchases) {
            // Purchases that are not in the PURCHASED state, such as pending ones, are skipped and
            // nothing is reported for them.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            PurchaseRecord record = new PurchaseRecord(purchase.getOriginalJson(), purchase.getPurchaseToken(), purchase.getPurchaseTime(),
                    purchase.getPurchaseState(), purchase.getProducts(), purchase.getOrderId());
            if (purchase.isAcknowledged()) {
                // Already-acknowledged purchases are reported at once, one onPurchased call per
                // purchase.
                purchaseListener.onPurchased(record);
            } else {
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                // Acknowledging is asynchronous, so this report may arrive after the pending
                // product has already been cleared. A failed acknowledgement reports nothing, and
                // the listener is read again when the reply comes.
                client.acknowledgePurchase(params, ackResult -> {
                    if (ackResult.getResponseCode() == BillingClient.BillingResponseCode.OK && listener instanceof PurchaseListener) {
                        ((PurchaseListener) listener).onPurchased(record);
                    }
                });
            }
        }
        pendingProductId = "";
    }
}

/*
 * Coroutine body for one product query. When run, it asks the client to query the given ids under
 * the product type its kind selects. The completion argument is accepted for the coroutine
 * signature but not stored.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Loads the details of one list of the billing client's products once it has connected: kind 2
 * the one-time products, kind 3 the subscriptions.
 */
public final class ProductQueryJob implements Function2<Object, Object, Object> {
    public final IapClient client;
    public final List productIds;
    public final int kind;

    public ProductQueryJob(IapClient client, List productIds, Object completion, int kind) {
        this.client = client;
        this.productIds = productIds;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any kind other than 2 queries subscriptions, not just kind 3.
        client.queryProducts(productIds, kind == 2 ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS);
        return Unit.INSTANCE;
    }
}

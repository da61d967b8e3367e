/*
 * Contract for receiving loaded plans as one map keyed by product id.
 */
package unnamed;

import java.util.Map;

/**
 * Gets the plans the billing wrapper loaded (IapClient.skuFilter), keyed by product id.
 */
public interface ProductDetailsListener {
    void onProductsLoaded(Map<String, PlanInfo> plans);
}

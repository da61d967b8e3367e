/*
 * Implements the product listener with an empty callback, so any plan map handed to
 * onProductsLoaded, empty or full, is ignored and nothing on screen changes.
 */
package unnamed;

import java.util.Map;

/**
 * Products listener of a screen's IapClient that only restores purchases (kind 3, home): the
 * loaded plans are not shown there, so it keeps them for nothing.
 */
public final class SkuFilter implements ProductDetailsListener {
    public final int kind;

    public SkuFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProductsLoaded(Map<String, PlanInfo> plans) {
    }
}

/*
 * Receives the loaded plans as a map of PlanInfo by key and drops them, so nothing on this path
 * depends on which plans arrive.
 */
package unnamed;

import java.util.Map;

/**
 * Products listener of onboarding's billing client (kind 7). Onboarding only connects early so
 * the paywall 10 variant finds Play ready; the plans themselves are read by the paywall.
 */
public final class DismissCallback implements ProductDetailsListener {
    public final int kind;

    public DismissCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProductsLoaded(Map<String, PlanInfo> plans) {
    }
}

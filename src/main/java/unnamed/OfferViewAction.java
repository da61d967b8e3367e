/*
 * Serves both as a click action and as a product-details listener. invoke does nothing and returns
 * Unit, which is how kind-9 taps on the overlay are swallowed. onProductsLoaded ignores the plan
 * map and posts selectDefaultProduct to the UI thread.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Offer dialog actions. Kind 9: taps on offer 3's loading overlay are swallowed while a purchase
 * runs. Kind 13: the products arrived from Play, so the default product is chosen.
 */
public final class OfferViewAction implements Function1<Object, Object>, ProductDetailsListener {
    public final BillingOfferDialog dialog;
    public final int kind;
    public final Object binding;

    public OfferViewAction(BillingOfferDialog dialog, int kind, Object binding) {
        this.dialog = dialog;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public Object invoke(Object view) {
        return Unit.INSTANCE;
    }

    @Override
    public void onProductsLoaded(Map<String, PlanInfo> plans) {
        // runOnUiThread makes the selection run on the main thread, whichever thread delivered the
        // products.
        dialog.activity.runOnUiThread(dialog::selectDefaultProduct);
    }
}

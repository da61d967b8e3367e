/*
 * Maps a paywall click to one of four actions by its kind: recheck billing, open a page, go back,
 * or buy. The buy path picks a product id from the activity's selectedOfferIndex, which select()
 * sets, so the index must hold the wanted plan before purchase runs. purchase reads the activity's
 * billing manager and binding. It shows the loading cover and hides it again only when the flow
 * cannot start.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Paywall clicks by kind: 0 and 2 buy from the lifetime layouts (10, 13), 1 and 3 retry their
 * billing, 4 buys from the default layout's CTA, 5 opens the terms, 6 is the close button.
 * purchase() and select() are shared by the plan layouts' listeners.
 */
public final class PaywallClickListener implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final int kind;

    public PaywallClickListener(PaywallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Any kind not listed below, such as 7, also falls to purchase.
        switch (kind) {
            case 1:
            case 3:
                activity.checkPurchaseState();
                break;
            case 5:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/terms-of-use")));
                break;
            case 6:
                activity.onBackPressed();
                break;
            default:
                purchase(activity);
                break;
        }
        // Kotlin's Function1 needs a return value; Unit stands for none.
        return Unit.INSTANCE;
    }

    /**
     * Starts Play's purchase flow for the selected plan (index 0 the default product, else the
     * yearly one). Offline, only a message shows; while the flow runs the loading cover stays up.
     */
    public static void purchase(PaywallActivity activity) {
        // Any index other than 0 buys the yearly product; e.g. index 1 gives yearlyProductId.
        String productId = activity.selectedOfferIndex == 0 ? activity.defaultProductId : activity.yearlyProductId;
        // Called before the billing check, so the choice is recorded even when no billing client
        // exists yet.
        CommonUtils.selectPlan(activity, productId);
        IapClient client = activity.billingManager;
        // With no billing client the purchase is not attempted; the billing state is checked again
        // instead.
        if (client == null) {
            activity.checkPurchaseState();
            return;
        }
        View loading = ((PaywallButtonBinding) activity.getBinding()).layoutLoading;
        Assertions.show(loading);
        // A false return means the flow did not start, so the cover is removed and the
        // missing-price handling runs.
        if (!client.purchase(activity, productId)) {
            Assertions.hide(loading);
            activity.handleMissingPrice();
        }
    }

    /** Marks plan 0 or 1 as selected: the views follow and the texts show that plan. */
    public static void select(PaywallActivity activity, View first, View second, int index) {
        // Stored first, since purchase reads this index to pick the product.
        activity.selectedOfferIndex = index;
        first.setSelected(index == 0);
        second.setSelected(index == 1);
    }
}

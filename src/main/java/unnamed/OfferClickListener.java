/*
 * One click listener for every offer-dialog button, chosen by kind. CTA kinds report the click to
 * the dialog, then start a purchase of the selected product through the dialog's billing client.
 * The loading state shows only when that client reports that the purchase flow started. Kind 0
 * only dismisses the dialog; every other kind reports a cancel first and then dismisses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Offer dialog clicks: 0 a tap outside the offer closes it; 1, 3, 5, 7 and 10 are the CTAs of
 * offers 1, 3, 4, 5 and 2 and buy the selected product; 2, 4, 6, 8 and 9 are the close buttons.
 */
public final class OfferClickListener implements Function1<Object, Object> {
    public final BillingOfferDialog dialog;
    public final int kind;

    public OfferClickListener(BillingOfferDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        switch (kind) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 10: {
                dialog.onCtaClicked(dialog.selectedProductId);
                IapClient client = dialog.productBilling;
                // With no billing client, or when purchase returns false, the CTA click is still
                // reported but no loading is shown and the dialog stays open.
                if (client != null && client.purchase(dialog.activity, dialog.selectedProductId)) {
                    BillingOfferDialog.showPurchaseLoading(dialog);
                }
                break;
            }
            case 0:
                dialog.dismiss();
                break;
            default:
                // The cancel is reported before dismiss runs, for the close buttons only, not for
                // a tap outside the offer.
                dialog.onCancelClicked();
                dialog.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Posted with a delay after the gift box animation. run swaps the main layout for the gift layout
 * and starts the gift content animation.
 */
package unnamed;

/**
 * Kind 1 (offer dialog 4): after the gift box animation, the offer opens: the box gives way to the
 * gift content.
 */
public final class DelayedGiftRunnable implements Runnable {
    public final BillingOfferDialog dialog;
    public final LayoutDialogBillingOffer4Binding binding;
    public final int kind;

    public DelayedGiftRunnable(BillingOfferDialog dialog, LayoutDialogBillingOffer4Binding binding, int kind) {
        this.dialog = dialog;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may have been closed during the delay, and then the views are left untouched.
        if (!dialog.isShowing()) {
            return;
        }
        Assertions.setGone(binding.layoutMain);
        Assertions.setVisible(binding.layoutGift);
        binding.lottieGiftContent.playAnimation();
    }
}

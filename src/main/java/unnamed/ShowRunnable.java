/*
 * Posted runnable that reveals the premium dialog's banner only if the dialog is still showing
 * when it runs, so a dialog closed during the delay is left alone.
 */
package unnamed;

/**
 * Kind 14: the premium dialog's banner appears a moment after the dialog opens.
 */
public final class ShowRunnable implements Runnable {
    public final int kind;
    public final PremiumDialog dialog;

    public ShowRunnable(int kind, PremiumDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.isShowing()) {
            Assertions.show(((DialogPremiumBinding) dialog.getBinding()).premiumBanner);
        }
    }
}

/*
 * run is valid only for kind 6. The manager's adShown flag stops a second post from stacking
 * another dialog and ad. The ad's callback clears the flag again before the next ad is loaded.
 */
package unnamed;

import kotlin.Unit;

/**
 * Actions posted with a delay. Kind 6 (AppOpenAdManager, on a return to the app): cover the
 * screen with the loading dialog and show the loaded app-open ad; when the ad is closed the
 * dialog goes and the next ad is loaded.
 */
public final class DelayedAction implements Runnable {
    public final AppOpenAdManager manager;
    public final int kind;
    public final BaseActivity host;

    public DelayedAction(AppOpenAdManager manager, int kind, BaseActivity host) {
        this.manager = manager;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        if (kind != 6) {
            // Any other kind throws instead of running an unrelated action.
            throw new IllegalStateException("DelayedAction kind " + kind);
        }
        if (!host.isAlive() || manager.adShown) {
            return;
        }
        final LoadingAppOpenDialog dialog = new LoadingAppOpenDialog(host, 0);
        dialog.context = host;
        dialog.show();
        // The flag is set before maybeShowAd, so another delayed post that arrives while the ad is
        // up returns early.
        manager.adShown = true;
        manager.getAd().maybeShowAd(host, shown -> {
            // The dialog is dismissed only if it is still showing and the screen is alive, since
            // the activity may have finished while the ad was up.
            if (dialog.isShowing() && host.isAlive()) {
                dialog.dismiss();
            }
            manager.adShown = false;
            manager.loadAdIfNeeded();
            return Unit.INSTANCE;
        });
    }
}

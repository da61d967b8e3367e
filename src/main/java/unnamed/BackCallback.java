/*
 * An empty handleOnBackPressed consumes back presses while the callback is enabled. Disabling it
 * lets back reach the next handler. kind is only stored.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Back press on the in-house full-screen ad screens (kind 0 app open, 1 interstitial): while
 * enabled it is swallowed, so the ad closes only through its own skip or close button.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;

    public BackCallback(int kind, boolean enabled) {
        super(enabled);
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
    }
}

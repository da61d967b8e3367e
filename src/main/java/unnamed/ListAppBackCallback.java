/*
 * Back-press handler that ends the more-apps screen.
 */
package unnamed;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back press on the more-apps screen (kind 0): closes the screen. */
public final class ListAppBackCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public ListAppBackCallback(Activity activity, int kind) {
        // true enables the callback from the start, so it takes back presses as soon as it is
        // registered with a dispatcher.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}

/*
 * Click handler that ends the more-apps screen from either of its two close controls.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** Clicks on the more-apps screen: 0 the close-ad button, 1 the toolbar back arrow; both close it. */
public final class ListAppClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ListAppClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Both kinds end the same way: the activity finishes whichever view was clicked.
        activity.finish();
    }
}

/*
 * A View.OnClickListener that sends every click to the held activity's onBackPressed; onClick does
 * not branch on the stored kind.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a simple screen. Kind 0 (About us back button): goes back.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ViewClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

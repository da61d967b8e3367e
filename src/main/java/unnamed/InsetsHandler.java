/*
 * Copies the system-bar insets that arrive on a view onto the activity's content view as padding,
 * so the content stays clear of the status and navigation bars.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets of the more-apps screen (kind 0): the decor view's insets pad the content view by
 * the system bars.
 */
public final class InsetsHandler implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Activity activity;

    public InsetsHandler(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View content = activity.findViewById(android.R.id.content);
        // When the content view is not found, no padding is set. The insets are returned unchanged
        // rather than consumed, so children still receive them.
        if (content != null) {
            content.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }
}

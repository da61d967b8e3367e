/*
 * Gives a view a rounded-rectangle outline over its full bounds; the outline clips only when the
 * view has clipToOutline set.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds the corners of the seek bar so its children are clipped to a rounded strip. */
public final class SeekBarOutlineProvider extends ViewOutlineProvider {
    public final View view;

    public SeekBarOutlineProvider(View view) {
        this.view = view;
    }

    @Override
    public void getOutline(View v, Outline outline) {
        // 10 dp: at density 3 this is 30 px.
        float radius = 10.0f * v.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
    }
}

/*
 * Static pass-throughs to framework calls for per-device, per-axis and per-source scaled fling
 * velocity limits, per-axis tracked velocity and unit-based TextView line height.
 */
package unnamed;

import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.TextView;

public abstract class ViewHelperUtils {
    
    public static int getMinFlingVelocity(ViewConfiguration config, int i2, int i3, int i4) {
        return config.getScaledMinimumFlingVelocity(i2, i3, i4);
    }

    public static int getMaxFlingVelocity(ViewConfiguration config, int i2, int i3, int i4) {
        return config.getScaledMaximumFlingVelocity(i2, i3, i4);
    }
    
    public static float getAxisVelocity(VelocityTracker tracker,  int i2) {
        // The axis id is a MotionEvent axis constant.
        return tracker.getAxisVelocity(i2);
    }
    
    public static void setLineHeightCompat(TextView view,  int i2, float f) {
        view.setLineHeight(i2, f);
    }
}

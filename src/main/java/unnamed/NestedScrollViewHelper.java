/*
 * Sets a NestedScrollView's frame content velocity, ignoring LinkageError when the runtime library
 * lacks that method.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewHelper {

    public static void setFrameContentVelocity(NestedScrollView nestedScrollView, float velocity) {
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Method missing at runtime; velocity stays unset
        }
    }

}

// Stand-in for androidx.core AutoScrollHelper/ListViewAutoScrollHelper internals (TaskRunnable2 1): only what that branch uses.
package unnamed;

import android.view.View;
import android.widget.ListView;

public class ListScrollHelper {
    public View targetView;
    public ListView listView;
    public final Scroller scroller = new Scroller();
    public boolean isAnimating;
    public boolean needsReset;
    public boolean needsCancel;

    /**
     * Always false here, whereas the real helper asks the list whether it can scroll.
     */
    public boolean canScroll() {
        return false;
    }

    public static class Scroller {
        public long startTime;
        public long stopTime;
        public long lastDeltaTime;
        public float stopValue;
        public int rampDownDuration;
        public float targetVelocity;

        public float valueAt(long time) {
            return 0f;
        }
    }
}

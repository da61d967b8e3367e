// Stand-in for androidx.customview ViewDragHelper's settle/state calls (TaskRunnable2 2 and 25): only what those branches use.
package unnamed;

public class DragTracker {
    public int dragState;

    /**
     * Always false, unlike ViewDragHelper, which returns true while settling continues.
     */
    public boolean continueSettling() {
        return false;
    }

    public void setDragState(int state) {
        dragState = state;
    }
}

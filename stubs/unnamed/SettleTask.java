// Stand-in for Material's BottomSheetBehavior.StateSettlingTracker (TaskRunnable2 2): only what that branch uses.
package unnamed;

public class SettleTask {
    public boolean isPosted;
    public Object behavior;
    public DragTracker dragTracker;
    public int targetState;

    public void settle(int state) {
        targetState = state;
    }
}

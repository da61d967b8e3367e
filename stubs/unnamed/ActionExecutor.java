// Stand-in for androidx.fragment FragmentManager's pending-action executor (TaskRunnable2 10): only what that branch uses.
package unnamed;

public class ActionExecutor {
    public boolean executePending(boolean allowStateLoss) {
        return false;
    }
}

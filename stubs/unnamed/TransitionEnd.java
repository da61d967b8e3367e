// Stand-in for androidx.fragment's transition-end runnable state (TaskRunnable2 4): only what that branch uses.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class TransitionEnd {
    public ViewGroup container;
    public View view;
    public Operation operation = new Operation();

    public static class Operation {
        public void complete() {
        }
    }
}

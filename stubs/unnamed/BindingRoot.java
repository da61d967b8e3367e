// Stand-in for androidx.databinding ViewDataBinding's rebind internals (private in the real class; TaskRunnable2 24): only what that branch uses.
package unnamed;

import android.view.View;
import java.lang.ref.ReferenceQueue;

public class BindingRoot {
    public static final ReferenceQueue<Object> REFERENCE_QUEUE = new ReferenceQueue<>();
    public static final View.OnAttachStateChangeListener REATTACH_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    public boolean pendingRebind;
    public View rootView;

    /**
     * Empty, unlike ViewDataBinding, which evaluates and applies pending bindings.
     */
    public void executePendingBindings() {
    }
}

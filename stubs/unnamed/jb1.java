// Stand-in for androidx.lifecycle's LifecycleCoroutineScopeImpl (internal in the library; FrameLoadAction 15): only what that branch uses.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class jb1 implements LifecycleEventObserver {
    public Lifecycle a;

    /**
     * Does nothing here; in androidx.lifecycle this removes the observer and cancels the scope
     * once the lifecycle reaches DESTROYED.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}

// Stand-in for androidx.core ViewCompat's weak view map (TaskRunnable2 1): only what that branch uses.
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> weakViews = new WeakHashMap<>();

    private ViewRegistry() {
    }
}

// Stands in for the package access that the data binding compiler's generated code has to ViewDataBinding's protected members; the build runs no annotation processor.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * What the app's layout mapper, built outside each binding class, needs from ViewDataBinding.
 */
public final class GeneratedBindingAccess {
    private GeneratedBindingAccess() {
    }

    public static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes,
                                       SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    public static void requestRebind(ViewDataBinding binding) {
        binding.requestRebind();
    }

    public static void setContainedBinding(ViewDataBinding included, ViewDataBinding containing) {
        included.setContainedBinding(containing);
    }
}

/*
 * A data binding for a layout with no variables and no kept views. The constructor maps the root,
 * tags the root with this binding and marks everything dirty. executeBindings only clears the
 * dirty flag. dirtyFlags is read and written under the object's own lock in every method that
 * touches it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/** Binding for layout/native_ad_view.xml: a container no screen reads views of. */
public class NativeAdViewBinding extends ViewDataBinding {
    /**
     * Left empty: no view in this layout has an id that the binding keeps a field for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts as -1 (all bits set), so hasPendingBindings reports true until the first
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public NativeAdViewBinding(View root) {
        super(null, root, 0);
        ViewDataBinding.mapBindings(null, root, 1, null, sViewsWithIds);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout declares no variables, so every id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * View binding for a layout with a ConstraintLayout root and three child views, of which only
 * txtAllow is kept as a field. The layout has no variables, so a binding pass only clears the
 * dirty flag that the constructor and invalidateAll set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

public final class AllowPermissionBinding extends ViewDataBinding {

    /**
     * Maps view ids to slots in the array from mapBindings. Slot 0 is the root and is not listed
     * here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public final AppCompatTextView txtAllow;

    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.txtTitle, 1);
        idToIndex.put(R.id.llMirco, 2);
        idToIndex.put(R.id.txtAllow, 3);
    }

    public AllowPermissionBinding(View view) {
        super(null, view, 0);
        // Four slots: the root plus the three mapped views.
        Object[] binds = ViewDataBinding.mapBindings(null, view, 4, null, idToIndex);

        LinearLayoutCompat llMirco = (LinearLayoutCompat) binds[2];
        this.txtAllow = (AppCompatTextView) binds[3];
        AppCompatTextView txtTitle = (AppCompatTextView) binds[1];

        ConstraintLayout parentLayout = (ConstraintLayout) binds[0];
        parentLayout.setTag(null);
        // Tags the view with this binding so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Set before requestRebind() so the first pass sees pending state; executeBindings()
            // clears it, after which hasPendingBindings() returns false.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false for every variable id, because the layout declares none.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}

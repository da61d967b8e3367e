/*
 * A data-binding class for a layout with no variables: the constructor looks up the header and
 * back button once. The dirty flag only records whether a rebind is pending, since executeBindings
 * has nothing to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_about_us.xml: the views its screen reads, looked up by id. */
public class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout header;
    public final AppCompatImageView backButton;
    /**
     * Starts non-zero, so a rebind is pending from construction until executeBindings sets it to
     * 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.backButton, 2);
    }

    public ActivityAboutUsBinding(View root) {
        super(null, root, 0);
        // The array has 3 slots, and the two ids above fill slots 1 and 2, which the casts read.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
        this.header = (ConstraintLayout) bindings[1];
        this.backButton = (AppCompatImageView) bindings[2];
        // The tag lets this binding be found again from its root view.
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
        // The layout has no variables, so every id is refused.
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

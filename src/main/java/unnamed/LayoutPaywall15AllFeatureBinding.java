/*
 * Finds three feature texts in one mapBindings pass over four slots, tags its root and
 * invalidates. LayoutPaywall15Binding holds an instance of it as allFeatureBinding. No expressions
 * are bound, so a bind pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/layout_paywall_15_all_feature.xml: the views its screen reads, looked up by id. */
public class LayoutPaywall15AllFeatureBinding extends ViewDataBinding {
    /**
     * The ids take slots 1 to 3; slot 0 has none.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatTextView tvFeature1;
    public final AppCompatTextView tvFeature2;
    public final AppCompatTextView tvFeature3;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvFeature1, 1);
        sViewsWithIds.put(R.id.tvFeature2, 2);
        sViewsWithIds.put(R.id.tvFeature3, 3);
    }

    public LayoutPaywall15AllFeatureBinding(View root) {
        super(null, root, 0);
        // Missing ids leave null slots and so null fields.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);
        this.tvFeature1 = (AppCompatTextView) bindings[1];
        this.tvFeature2 = (AppCompatTextView) bindings[2];
        this.tvFeature3 = (AppCompatTextView) bindings[3];
        // Tags root so the library can map it back to this binding.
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

    /**
     * No variables; the answer is always false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * A data binding with no variables. The constructor finds three text views by id and tags the root
 * so the binding can be found from it. The dirty-flag methods only track whether a rebind is
 * pending, since executeBindings sets nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/fragment_bottom_storage_goto_setting.xml: the views its screen reads, looked up by id. */
public class FragmentBottomStorageGotoSettingBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtGoToSetting;
    public final AppCompatTextView txtCancel;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.txtGoToSetting, 2);
        sViewsWithIds.put(R.id.txtCancel, 3);
    }

    public FragmentBottomStorageGotoSettingBinding(View root) {
        super(null, root, 0);
        // The array size 4 must exceed the largest index in sViewsWithIds (3), and index 0 is not
        // mapped. A missing id leaves its field null, and a view of another type throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);
        this.txtTitle = (AppCompatTextView) bindings[1];
        this.txtGoToSetting = (AppCompatTextView) bindings[2];
        this.txtCancel = (AppCompatTextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; requestRebind then schedules executeBindings, which
            // clears the flag.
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
        // No layout variables exist, so every variable id is refused.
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

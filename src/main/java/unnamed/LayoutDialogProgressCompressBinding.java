/*
 * Finds the four views of the compress progress dialog (title, bar, percent and cancel) in one
 * mapBindings pass over a 5-slot array, keeps them as fields, tags the root and marks itself
 * dirty. No expressions are bound, so executeBindings only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/layout_dialog_progress_compress.xml: the views its screen reads, looked up by id. */
public class LayoutDialogProgressCompressBinding extends ViewDataBinding {
    /**
     * Slot 0 has no id; the ids take entries 1 to 4 of the 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView tvProgressTitle;
    public final ProgressBar progressCompress;
    public final TextView tvProgressPercent;
    public final TextView tvProgressCancel;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvProgressTitle, 1);
        sViewsWithIds.put(R.id.progressCompress, 2);
        sViewsWithIds.put(R.id.tvProgressPercent, 3);
        sViewsWithIds.put(R.id.tvProgressCancel, 4);
    }

    public LayoutDialogProgressCompressBinding(View root) {
        super(null, root, 0);
        // A view absent from the tree leaves its slot, and so its field, null.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds);
        this.tvProgressTitle = (TextView) bindings[1];
        this.progressCompress = (ProgressBar) bindings[2];
        this.tvProgressPercent = (TextView) bindings[3];
        this.tvProgressCancel = (TextView) bindings[4];
        // Lets the library find this binding from the root view.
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
     * No variables; the answer is false for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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

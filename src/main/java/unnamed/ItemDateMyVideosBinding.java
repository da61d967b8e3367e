/*
 * A data-binding holder for a My Videos date header and its three views. It has no variables, so
 * the binding work is only the dirty flag: -1 at first, 1 after invalidateAll, and 0 once
 * executeBindings has run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/** Binding for layout/item_date_my_videos.xml (a date header in My Videos); the mapper builds it. */
public class ItemDateMyVideosBinding extends ViewDataBinding {
    /**
     * Slot 1 is the select icon and slot 2 the date text. The root is not in this table and
     * reaches the constructor as its own argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView imgSelectDate;
    public final FrameLayout rootLayout;
    public final AppCompatTextView txtDate;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgSelectDate, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
    }

    public ItemDateMyVideosBinding(Object bindingComponent, View root, AppCompatImageView imgSelectDate, FrameLayout rootLayout, AppCompatTextView txtDate) {
        super(bindingComponent, root, 0);
        this.imgSelectDate = imgSelectDate;
        this.rootLayout = rootLayout;
        this.txtDate = txtDate;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set under the lock before the rebind is requested, so a rebind that runs at
        // once already sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returning false tells the caller that no variable id is accepted, so setting a variable
     * through the generic API has no effect.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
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

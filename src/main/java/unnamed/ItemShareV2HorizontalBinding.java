/*
 * A data-binding holder for one share-target tile. It keeps the row, icon and name views handed in
 * by the mapper and has no variables. executeBindings only resets dirtyFlags, and
 * hasPendingBindings stays true until it has run once.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/** Binding of item_share_v2_horizontal: one share target (icon and name) of the v2 result screen. */
public final class ItemShareV2HorizontalBinding extends ViewDataBinding {
    /**
     * Slot 1 is the icon and slot 2 the name. The root row is not listed here and is passed to the
     * constructor on its own.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public final AppCompatImageView imgShareIcon;
    public final AppCompatTextView tvShareName;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgShareIcon, 1);
        sViewsWithIds.put(R.id.tvShareName, 2);
    }

    public ItemShareV2HorizontalBinding(Object bindingComponent, View root, LinearLayout rootLayout,
                                        AppCompatImageView imgShareIcon, AppCompatTextView tvShareName) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imgShareIcon = imgShareIcon;
        this.tvShareName = tvShareName;
    }

    /**
     * Sets the flag back to 1 and schedules a rebind through ViewDataBinding. Nothing in the views
     * changes when the rebind runs, because executeBindings sets no values.
     */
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any variable id is refused with false, since this binding keeps no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

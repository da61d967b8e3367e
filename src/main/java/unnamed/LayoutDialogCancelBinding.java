/*
 * Keeps the cancel dialog's root frame and its two answer buttons, all passed in through the
 * constructor. The slot table also lists the message view, though no field holds it. With no
 * variables, a bind pass only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/**
 * Binding for layout/layout_dialog_cancel.xml. The mapper maps the views itself (slot 1 is the
 * message, 2 the "no" button, 3 the "yes" button) and hands them to the constructor.
 */
public class LayoutDialogCancelBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 in the order message, then no, then yes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    public final AppCompatTextView tvCancelNo;
    public final AppCompatTextView tvCancelYes;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvCancelMessage, 1);
        sViewsWithIds.put(R.id.tvCancelNo, 2);
        sViewsWithIds.put(R.id.tvCancelYes, 3);
    }

    /**
     * Takes the root frame first, unlike the slot order. It does not invalidate, so dirtyFlags
     * stays -1 until the first bind.
     */
    public LayoutDialogCancelBinding(Object bindingComponent, View root, FrameLayout rootLayout, AppCompatTextView tvCancelNo,
            AppCompatTextView tvCancelYes) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.tvCancelNo = tvCancelNo;
        this.tvCancelYes = tvCancelYes;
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
     * No variables; every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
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

/*
 * The constructor stores the root frame and the two buttons, already resolved. The title and
 * message are mapped in sViewsWithIds but kept in no field. The rest is the dirty-flag cycle of a
 * binding without variables: invalidateAll sets the flag and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/**
 * Binding of dialog_render_failed: the render-failed dialog. The mapper maps the views (slot 2 the
 * title, 3 the message, 4 "try again", 5 "close") and hands the two buttons to the constructor.
 */
public final class DialogRenderFailedBinding extends ViewDataBinding {
    /**
     * viewRoot takes slot 1, so with slot 0 there are six slots in all. The slot numbers must stay
     * in step with whatever mapper reads this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    public final AppCompatTextView txtTryAgain;
    public final AppCompatTextView txtClose;
    /**
     * The flag is -1 on a new binding, so the binding counts as pending until its first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.viewRoot, 1);
        sViewsWithIds.put(R.id.txtFailedTitle, 2);
        sViewsWithIds.put(R.id.txtFailedMessage, 3);
        sViewsWithIds.put(R.id.txtTryAgain, 4);
        sViewsWithIds.put(R.id.txtClose, 5);
    }

    public DialogRenderFailedBinding(Object bindingComponent, View root, FrameLayout rootLayout,
                                     AppCompatTextView txtTryAgain, AppCompatTextView txtClose) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.txtTryAgain = txtTryAgain;
        this.txtClose = txtClose;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this object's lock, the same lock that hasPendingBindings and
            // executeBindings take before reading or clearing it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

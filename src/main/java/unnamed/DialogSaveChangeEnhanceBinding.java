/*
 * ConfirmDialog inflates dialog_save_change_enhance through DataBindingUtil and reads tvSave and
 * tvDiscard from this binding to attach its callbacks. The constructor stores views that are
 * already resolved. The icon, title and message are mapped by id but kept in no field. Without
 * variables, the binding cycle is only a dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/**
 * Binding of dialog_save_change_enhance: "save the open changes?" (slot 1 icon, 2 title, 3 message,
 * 4 save, 5 discard). The mapper hands over the root and the two buttons.
 */
public final class DialogSaveChangeEnhanceBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The layout's root frame. ConfirmDialog passes getRoot() to setContentView rather than
     * reading this field.
     */
    public final FrameLayout boundView;
    public final AppCompatTextView tvDiscard;
    public final AppCompatTextView tvSave;
    /**
     * Pending from construction (-1) until executeBindings sets it to 0. invalidateAll sets it to
     * 1 and requests another pass.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgSaveChange, 1);
        sViewsWithIds.put(R.id.tvSaveChangeTitle, 2);
        sViewsWithIds.put(R.id.tvSaveChangeMessage, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.tvDiscard, 5);
    }

    public DialogSaveChangeEnhanceBinding(Object bindingComponent, View root, FrameLayout boundView,
                                          AppCompatTextView tvDiscard, AppCompatTextView tvSave) {
        super(bindingComponent, root, 0);
        this.boundView = boundView;
        this.tvDiscard = tvDiscard;
        this.tvSave = tvSave;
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
            // Any non-zero value, including the initial -1, means a binding pass is still owed.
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
     * Every variable id is rejected, so the caller learns that the binding holds no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

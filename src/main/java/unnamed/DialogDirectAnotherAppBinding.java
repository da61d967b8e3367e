/*
 * Built from an inflated root. mapBindings walks the view tree into a three-slot array: slot 0 is
 * the root, and slots 1 and 2 are the views listed in sViewsWithIds. The binding then tags the
 * root. There are no variables or expressions, so the update hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/** Binding of dialog_direct_another_app: tells that another app is about to open (message, OK). */
public final class DialogDirectAnotherAppBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills. The slot numbers must match
     * the indices cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    public final AppCompatTextView tvDirectMessage;
    public final AppCompatTextView tvDirectOk;

    static {
        sViewsWithIds.put(R.id.tvDirectMessage, 1);
        sViewsWithIds.put(R.id.tvDirectOk, 2);
    }

    public DialogDirectAnotherAppBinding(View root) {
        super(null, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.tvDirectMessage = (AppCompatTextView) bindings[1];
        this.tvDirectOk = (AppCompatTextView) bindings[2];
        // The tag lets DataBindingUtil return this existing binding for the same root instead of
        // creating another.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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

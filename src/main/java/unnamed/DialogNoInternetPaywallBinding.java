/*
 * The constructor maps the inflated root into three slots, stores the title and try-again views,
 * and tags the root. It then marks everything dirty so that a first rebind is scheduled. There are
 * no variables, so a rebind only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/dialog_no_internet_paywall.xml: the views its screen reads, looked up by id. */
public class DialogNoInternetPaywallBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTryAgain;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTryAgain, 2);
    }

    public DialogNoInternetPaywallBinding(View root) {
        super(null, root, 0);
        // The slot count of 3 covers slot 0 plus the two ids in sViewsWithIds. Slot 0, the root,
        // is not kept as a field here.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds);
        this.tvTitle = (AppCompatTextView) bindings[1];
        this.tvTryAgain = (AppCompatTextView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        // Runs after the fields and the tag are set, so the scheduled rebind sees a complete
        // binding.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: hasPendingBindings then reports false until
        // invalidateAll is called again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

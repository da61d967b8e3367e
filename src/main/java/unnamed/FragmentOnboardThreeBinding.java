/*
 * A data binding with no variables. The constructor finds an image and two text views by id and
 * tags the root so the binding can be found from it. The dirty-flag methods only record whether a
 * rebind is pending, since executeBindings writes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/fragment_onboard_three.xml: the views its screen reads, looked up by id. */
public class FragmentOnboardThreeBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView imgOnboard;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtContent;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgOnboard, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.txtContent, 3);
    }

    public FragmentOnboardThreeBinding(View root) {
        super(null, root, 0);
        // The size 4 must exceed the largest index in sViewsWithIds (3), and index 0 is not
        // mapped. A missing id leaves its field null, and a view of another type throws
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds);
        this.imgOnboard = (AppCompatImageView) bindings[1];
        this.txtTitle = (AppCompatTextView) bindings[2];
        this.txtContent = (AppCompatTextView) bindings[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 1 flags the binding dirty; requestRebind then schedules executeBindings, which clears
        // it.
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
        // No layout variables exist, so any variable id is refused.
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

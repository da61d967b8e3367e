/*
 * Unlike the sibling bindings, this one maps its own views. The constructor walks the root with
 * mapBindings, casts slots 1 to 4 to the thumbnail, name, duration and select views, tags the root
 * with itself and marks everything dirty. With no variables, executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/item_my_videos.xml: the views its screen reads, looked up by id. */
public class ItemMyVideosBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView imgThumb;
    public final AppCompatTextView txtName;
    public final AppCompatTextView txtDuration;
    public final AppCompatImageView imgSelect;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgThumb, 1);
        sViewsWithIds.put(R.id.txtName, 2);
        sViewsWithIds.put(R.id.txtDuration, 3);
        sViewsWithIds.put(R.id.imgSelect, 4);
    }

    public ItemMyVideosBinding(View root) {
        super(null, root, 0);
        // The array has 5 entries so that index 4, the highest slot in sViewsWithIds, fits. A view
        // added with slot 5 needs this count raised, or mapping it fails.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds);
        this.imgThumb = (AppCompatImageView) bindings[1];
        this.txtName = (AppCompatTextView) bindings[2];
        this.txtDuration = (AppCompatTextView) bindings[3];
        this.imgSelect = (AppCompatImageView) bindings[4];
        // Tagging the root with R.id.dataBinding lets DataBindingUtil.getBinding(root) find this
        // object later instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll runs last, after every field is set, so the rebind it requests sees the
        // complete state.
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

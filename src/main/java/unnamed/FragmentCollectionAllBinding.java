/*
 * A variable-free data binding for the collection list. The constructor looks up the list,
 * empty-state views, create buttons and progress bar by id and tags the root so the binding can be
 * found from it. The dirty-flag methods only track whether a rebind is pending; executeBindings
 * writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obrinex.cropvideo.R;

/** Binding for layout/fragment_collection_all.xml: the views its screen reads, looked up by id. */
public class FragmentCollectionAllBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RecyclerView rvMedia;
    public final LinearLayout layoutEmpty;
    public final TextView txtEmpty;
    public final TextView btnCreate;
    public final TextView btnCreateAudio;
    public final ProgressBar progressLoading;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rvMedia, 1);
        sViewsWithIds.put(R.id.layoutEmpty, 2);
        sViewsWithIds.put(R.id.txtEmpty, 3);
        sViewsWithIds.put(R.id.btnCreate, 4);
        sViewsWithIds.put(R.id.btnCreateAudio, 5);
        sViewsWithIds.put(R.id.progressLoading, 6);
    }

    public FragmentCollectionAllBinding(View root) {
        super(null, root, 0);
        // The size 7 must exceed the largest mapped index (6), and index 0 stays unmapped. An
        // absent id leaves its field null, and a view of another class makes the cast throw
        // ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds);
        this.rvMedia = (RecyclerView) bindings[1];
        this.layoutEmpty = (LinearLayout) bindings[2];
        this.txtEmpty = (TextView) bindings[3];
        this.btnCreate = (TextView) bindings[4];
        this.btnCreateAudio = (TextView) bindings[5];
        this.progressLoading = (ProgressBar) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks everything dirty; requestRebind then schedules executeBindings,
            // which resets the flags to 0.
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
        // There are no layout variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

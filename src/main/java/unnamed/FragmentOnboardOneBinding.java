/*
 * A data binding that, unlike its siblings, receives its three views ready-made and does no
 * lookup, root tagging or invalidation in its constructor. Its dirty-flag methods only track a
 * pending rebind, since executeBindings writes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

/** Binding for layout/fragment_onboard_one.xml; the mapper looks its views up and builds it. */
public class FragmentOnboardOneBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppCompatImageView imgOnboard;
    public final ConstraintLayout rootLayout;
    public final VideoView videoOnboard;
    /**
     * Starts at -1 and the constructor never resets it, so hasPendingBindings stays true until
     * executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        // layoutText, txtTitle and txtContent are mapped here, but this class has no field for
        // them.
        sViewsWithIds.put(R.id.videoOnboard, 1);
        sViewsWithIds.put(R.id.imgOnboard, 2);
        sViewsWithIds.put(R.id.layoutText, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtContent, 5);
    }

    public FragmentOnboardOneBinding(Object bindingComponent, View root, AppCompatImageView imgOnboard, ConstraintLayout rootLayout, VideoView videoOnboard) {
        super(bindingComponent, root, 0);
        this.imgOnboard = imgOnboard;
        this.rootLayout = rootLayout;
        this.videoOnboard = videoOnboard;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks everything dirty; requestRebind schedules executeBindings, which clears the
            // flags.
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
        // With no variables, setVariable always refuses.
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

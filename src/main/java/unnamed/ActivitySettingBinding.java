/*
 * Gives the settings screen typed references to its root, back button, title, six option rows and
 * an ad list view, each found once by id from the inflated root. The static table supplies slots
 * for one tree walk in the constructor. A dirty flag covers the single rebind requested there,
 * which clears the flag without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.cropvideo.R;

/** Binding for layout/activity_setting.xml: the views its screen reads, looked up by id. */
public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Places ten ids in slots 1 to 10. With slot 0 unused, the walk needs an array of 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Found by id like the other views rather than taken from root directly, so it is null if the
     * layout lacks that id.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView backButton;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat upgradeRow;
    public final LinearLayoutCompat shareRow;
    public final LinearLayoutCompat rateRow;
    public final LinearLayoutCompat feedbackRow;
    public final LinearLayoutCompat privacyRow;
    public final LinearLayoutCompat restoreRow;
    public final EcoListAppLiteView adView;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.upgradeRow, 4);
        sViewsWithIds.put(R.id.shareRow, 5);
        sViewsWithIds.put(R.id.rateRow, 6);
        sViewsWithIds.put(R.id.feedbackRow, 7);
        sViewsWithIds.put(R.id.privacyRow, 8);
        sViewsWithIds.put(R.id.restoreRow, 9);
        sViewsWithIds.put(R.id.adView, 10);
    }

    public ActivitySettingBinding(View root) {
        super(null, root, 0);
        // An id absent from the layout leaves a null field, and a view of another type under an id
        // makes the cast throw.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 11, null, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.backButton = (AppCompatImageView) bindings[2];
        this.titleText = (AppCompatTextView) bindings[3];
        this.upgradeRow = (LinearLayoutCompat) bindings[4];
        this.shareRow = (LinearLayoutCompat) bindings[5];
        this.rateRow = (LinearLayoutCompat) bindings[6];
        this.feedbackRow = (LinearLayoutCompat) bindings[7];
        this.privacyRow = (LinearLayoutCompat) bindings[8];
        this.restoreRow = (LinearLayoutCompat) bindings[9];
        this.adView = (EcoListAppLiteView) bindings[10];
        // Stores this binding on root so the library's lookup by view returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value counts as pending, and 1 is the only bit this binding uses.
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

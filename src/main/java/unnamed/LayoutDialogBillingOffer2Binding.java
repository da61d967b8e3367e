/*
 * Holds typed references to the six views of the second billing-offer dialog layout. The
 * constructor has mapBindings fill a 7-slot array from the id table, casts slots 1 to 6 into
 * fields, tags the root and invalidates. With no variables or observed fields, a rebind only
 * clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.obrinex.cropvideo.R;

/** Binding for layout/layout_dialog_billing_offer_2.xml: the views its screen reads, looked up by id. */
public class LayoutDialogBillingOffer2Binding extends ViewDataBinding implements PlanViewState {
    public static final int BINDING_ID = R.layout.layout_dialog_billing_offer_2;
    /**
     * Id-to-slot table; its indices 1 to 6 all fit the array of 7 the constructor requests.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout cardContainer;
    public final NestedScrollView scrollView;
    public final AppCompatTextView tvTinted;
    public final ProgressBar progressBar;
    public final AppCompatTextView btnContinue;
    public final AppCompatImageView btnClose;
    /**
     * -1 means all bits dirty until the first bind pass zeroes it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cardContainer, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.tvTinted, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
    }

    public LayoutDialogBillingOffer2Binding(View root) {
        super(null, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds);
        // The card comes from its looked-up slot rather than from root, so root need not be a
        // ConstraintLayout itself.
        this.cardContainer = (ConstraintLayout) bindings[1];
        this.scrollView = (NestedScrollView) bindings[2];
        this.tvTinted = (AppCompatTextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[4];
        this.btnContinue = (AppCompatTextView) bindings[5];
        this.btnClose = (AppCompatImageView) bindings[6];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // invalidateAll sets the flag before this call, so hasPendingBindings already reads true
        // when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so the answer is false for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Gives code typed handles on the views of the first billing-offer dialog layout. The constructor
 * runs mapBindings once over the inflated tree, filling a 13-slot array by the id-to-slot table
 * from the static block, then casts each slot into its final field, tags the root with this
 * binding and marks it dirty. No variables or observed fields exist, so the rebind cycle only
 * moves dirtyFlags: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings zeroes it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.obrinex.cropvideo.R;

/** Binding for layout/layout_dialog_billing_offer_1.xml: the views its screen reads, looked up by id. */
public class LayoutDialogBillingOffer1Binding extends ViewDataBinding implements PlanViewState {
    public static final int BINDING_ID = R.layout.layout_dialog_billing_offer_1;
    /**
     * Maps each view id to its index in the array mapBindings returns; every index must stay below
     * the 13 entries the constructor asks for, or the array would be indexed past its end.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ConstraintLayout layoutMain;
    public final Group groupGift;
    public final AppCompatTextView tvTinted;
    public final AppCompatTextView txtOffer;
    public final LottieAnimationView lottieOffer;
    public final ProgressBar progressBar;
    public final AppCompatTextView btnContinue;
    public final AppCompatImageView btnClose;
    public final AppCompatTextView txtTimer;
    public final ShimmerFrameLayout shimmer;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.layoutMain, 3);
        sViewsWithIds.put(R.id.groupGift, 4);
        sViewsWithIds.put(R.id.tvTinted, 5);
        sViewsWithIds.put(R.id.txtOffer, 6);
        sViewsWithIds.put(R.id.lottieOffer, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.btnContinue, 9);
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.txtTimer, 11);
        sViewsWithIds.put(R.id.shimmer, 12);
    }

    public LayoutDialogBillingOffer1Binding(View root) {
        super(null, root, 0);
        // Walks root's subtree once; an id missing from the inflated tree leaves its slot null,
        // and the matching field ends up null too.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 13, null, sViewsWithIds);
        // The root view itself must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) root;
        this.scrollView = (NestedScrollView) bindings[2];
        this.layoutMain = (ConstraintLayout) bindings[3];
        this.groupGift = (Group) bindings[4];
        this.tvTinted = (AppCompatTextView) bindings[5];
        this.txtOffer = (AppCompatTextView) bindings[6];
        this.lottieOffer = (LottieAnimationView) bindings[7];
        this.progressBar = (ProgressBar) bindings[8];
        this.btnContinue = (AppCompatTextView) bindings[9];
        this.btnClose = (AppCompatImageView) bindings[10];
        this.txtTimer = (AppCompatTextView) bindings[11];
        this.shimmer = (ShimmerFrameLayout) bindings[12];
        // Tagging the root lets the data binding library find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind, which here only resets dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True while dirtyFlags is nonzero, read under the same lock that invalidateAll and
     * executeBindings write it with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * No variables exist here, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * The base constructor was told of 0 observed fields, so nothing here ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate; clearing the flags is the whole bind pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

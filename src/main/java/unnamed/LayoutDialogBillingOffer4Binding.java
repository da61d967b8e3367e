/*
 * Gives typed access to the eleven views of the fourth billing-offer dialog, among them two Lottie
 * animation views and a sale text. The constructor asks mapBindings for 12 slots, reads slots 2 to
 * 11 by the static id table and takes rootLayout from root itself, then tags root and invalidates.
 * Nothing is bound by expression, so the cycle of invalidateAll, requestRebind and executeBindings
 * only moves dirtyFlags from set to zero.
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
import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;

/** Binding for layout/layout_dialog_billing_offer_4.xml: the views its screen reads, looked up by id. */
public class LayoutDialogBillingOffer4Binding extends ViewDataBinding implements PlanViewState {
    public static final int BINDING_ID = R.layout.layout_dialog_billing_offer_4;
    /**
     * Filled once in the static block; every index 1 to 11 must stay below the 12 slots requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final AppCompatImageView imgBackground;
    public final ConstraintLayout layoutMain;
    public final ConstraintLayout layoutGift;
    public final LottieAnimationView lottieGiftBox;
    public final LottieAnimationView lottieGiftContent;
    public final AppCompatTextView tvSale;
    public final ProgressBar progressBar;
    public final AppCompatTextView btnContinue;
    public final AppCompatImageView btnClose;
    /**
     * All bits are set at construction, so hasPendingBindings stays true until executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.imgBackground, 3);
        sViewsWithIds.put(R.id.layoutMain, 4);
        sViewsWithIds.put(R.id.layoutGift, 5);
        sViewsWithIds.put(R.id.lottieGiftBox, 6);
        sViewsWithIds.put(R.id.lottieGiftContent, 7);
        sViewsWithIds.put(R.id.tvSale, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.btnContinue, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
    }

    public LayoutDialogBillingOffer4Binding(View root) {
        super(null, root, 0);
        // Views whose id is missing from the inflated tree come back as null slots, and their
        // fields stay null.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 12, null, sViewsWithIds);
        // root must be a ConstraintLayout, or this throws ClassCastException.
        this.rootLayout = (ConstraintLayout) root;
        this.scrollView = (NestedScrollView) bindings[2];
        this.imgBackground = (AppCompatImageView) bindings[3];
        this.layoutMain = (ConstraintLayout) bindings[4];
        this.layoutGift = (ConstraintLayout) bindings[5];
        this.lottieGiftBox = (LottieAnimationView) bindings[6];
        this.lottieGiftContent = (LottieAnimationView) bindings[7];
        this.tvSale = (AppCompatTextView) bindings[8];
        this.progressBar = (ProgressBar) bindings[9];
        this.btnContinue = (AppCompatTextView) bindings[10];
        this.btnClose = (AppCompatImageView) bindings[11];
        // Lets the data binding library map the root view back to this binding.
        root.setTag(R.id.dataBinding, this);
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
     * Reads dirtyFlags under the same monitor that invalidateAll and executeBindings use to write
     * it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * No variables are accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * With zero observed fields declared in the super call, this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to evaluate; only the flags are reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

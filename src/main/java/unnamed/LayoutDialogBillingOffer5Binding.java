/*
 * Holds the views of the fifth billing-offer dialog, each handed in through the constructor rather
 * than looked up here. The static table records which slot each id occupies; slots 0, 3 and 11
 * have no id. This constructor neither tags the root nor calls invalidateAll, so dirtyFlags keeps
 * its starting -1 and hasPendingBindings reads true until the first executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.widget.TextViewGradient6;

/**
 * Binding for layout/layout_dialog_billing_offer_5.xml. DataBinderMapperImpl looks the views up by
 * these slots and passes them to the constructor in its own order.
 */
public class LayoutDialogBillingOffer5Binding extends ViewDataBinding implements PlanViewState {
    public static final int BINDING_ID = R.layout.layout_dialog_billing_offer_5;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Group groupContent;
    public final AppCompatImageView imgBackground;
    public final AppCompatImageView btnClose;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final LottieAnimationView lottieSale;
    public final ProgressBar progressBar;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvTinted;
    public final TextViewGradient6 tvSale;
    public final AppCompatTextView tvTerms;
    /**
     * -1 flags everything dirty, and since the constructor never invalidates, the value stays
     * until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.lottieSale, 2);
        sViewsWithIds.put(R.id.tvSale, 4);
        sViewsWithIds.put(R.id.tvTinted, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.btnContinue, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tvTerms, 10);
        sViewsWithIds.put(R.id.btnClose, 12);
        sViewsWithIds.put(R.id.groupContent, 13);
    }

    /**
     * Argument order differs from slot order (groupContent is slot 13 yet comes first), so callers
     * must follow this signature, not the table.
     */
    public LayoutDialogBillingOffer5Binding(Object bindingComponent, View root, Group groupContent, AppCompatImageView imgBackground,
            AppCompatImageView btnClose, ConstraintLayout rootLayout, ScrollView scrollView, LottieAnimationView lottieSale,
            ProgressBar progressBar, AppCompatTextView btnContinue, AppCompatTextView tvPrice, AppCompatTextView tvTinted,
            TextViewGradient6 tvSale, AppCompatTextView tvTerms) {
        // Passes the caller's binding component through and declares no observed fields.
        super(bindingComponent, root, 0);
        this.groupContent = groupContent;
        this.imgBackground = imgBackground;
        this.btnClose = btnClose;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.lottieSale = lottieSale;
        this.progressBar = progressBar;
        this.btnContinue = btnContinue;
        this.tvPrice = tvPrice;
        this.tvTinted = tvTinted;
        this.tvSale = tvSale;
        this.tvTerms = tvTerms;
    }

    /**
     * Sets the flag to 1, not back to -1; any nonzero value counts as pending.
     */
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

    /**
     * No variables; the answer is always false.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Nothing is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The bind pass is only the flag reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Holds 22 views of the twelfth paywall layout in final fields, all supplied by the caller in
 * constructor order; no lookup happens here. The static table is empty, the base class is told of
 * no observed fields and no variables are accepted, so the only state is dirtyFlags. It starts at
 * -1, invalidateAll sets it to 1 and schedules a rebind, and executeBindings sets it to 0. The
 * constructor does not invalidate, so the binding reports pending work until its first bind pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/layout_paywall_12.xml as DataBinderMapperImpl builds it (it looks the views up and
 * passes them in slot order). PaywallActivity binds this layout itself through its view binding, so
 * no view ids are registered here.
 */
public class LayoutPaywall12Binding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final AppCompatImageView image3;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout6;
    public final ProgressBar progress16;
    public final ProgressBar progress22;
    public final ProgressBar progress25;
    public final SwitchCompat toggle8;
    public final AppCompatTextView text23;
    public final AppCompatTextView text24;
    public final AppCompatTextView text11;
    public final AppCompatTextView text18;
    public final AppCompatTextView text7;
    public final AppCompatTextView text13;
    public final AppCompatTextView text20;
    public final AppCompatTextView text15;
    public final AppCompatTextView text9;
    public final AppCompatTextView text10;
    public final AppCompatTextView text17;
    public final AppCompatTextView text14;
    public final AppCompatTextView text21;
    public long dirtyFlags = -1L;

    /**
     * Arguments are assigned one to one in this order; swapping two of the same type, such as two
     * of the thirteen text views, compiles but binds the wrong view.
     */
    public LayoutPaywall12Binding(Object bindingComponent, View root, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, AppCompatImageView image3, ConstraintLayout rootLayout, ConstraintLayout constraintLayout6, ProgressBar progress16, ProgressBar progress22, ProgressBar progress25, SwitchCompat toggle8, AppCompatTextView text23, AppCompatTextView text24, AppCompatTextView text11, AppCompatTextView text18, AppCompatTextView text7, AppCompatTextView text13, AppCompatTextView text20, AppCompatTextView text15, AppCompatTextView text9, AppCompatTextView text10, AppCompatTextView text17, AppCompatTextView text14, AppCompatTextView text21) {
        // Zero local fields, so nothing here is observed for changes.
        super(bindingComponent, root, 0);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.image3 = image3;
        this.rootLayout = rootLayout;
        this.constraintLayout6 = constraintLayout6;
        this.progress16 = progress16;
        this.progress22 = progress22;
        this.progress25 = progress25;
        this.toggle8 = toggle8;
        this.text23 = text23;
        this.text24 = text24;
        this.text11 = text11;
        this.text18 = text18;
        this.text7 = text7;
        this.text13 = text13;
        this.text20 = text20;
        this.text15 = text15;
        this.text9 = text9;
        this.text10 = text10;
        this.text17 = text17;
        this.text14 = text14;
        this.text21 = text21;
    }

    /**
     * Takes the same lock as hasPendingBindings and executeBindings before touching dirtyFlags,
     * then asks for a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nonzero means work is pending, and the starting -1 counts too.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * No variables, so the answer is false for all ids.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Keeps the eighteen view references of the ninth paywall layout inside a data-binding object that
 * has no variables to bind. The constructor stores each passed view in its final field and does
 * nothing else with it. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and leaves the views untouched, and hasPendingBindings tests it for
 * nonzero, each under the binding's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/layout_paywall_9.xml as DataBinderMapperImpl builds it (it looks the views up and
 * passes them in slot order). PaywallActivity binds this layout itself through its view binding, so
 * no view ids are registered here.
 */
public class LayoutPaywall9Binding extends ViewDataBinding {
    /**
     * Never filled in this class; every instance shares the same empty table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout8;
    public final AppCompatImageView image2;
    public final AppCompatImageView image1;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout5;
    public final LinearLayoutCompat linear19;
    public final ProgressBar progress16;
    public final ProgressBar progress18;
    public final SwitchCompat toggle7;
    public final AppCompatTextView text17;
    public final AppCompatTextView text22;
    public final AppCompatTextView text11;
    public final AppCompatTextView text15;
    public final AppCompatTextView text6;
    public final AppCompatTextView text13;
    public final AppCompatTextView text10;
    public final AppCompatTextView text14;
    public final AppCompatTextView text21;
    /**
     * Begins as -1 so a new binding counts as having pending bindings until executeBindings sets
     * it to 0.
     */
    public long dirtyFlags = -1L;

    public LayoutPaywall9Binding(Object bindingComponent, View root, ConstraintLayout constraintLayout8, AppCompatImageView image2, AppCompatImageView image1, ConstraintLayout rootLayout, ConstraintLayout constraintLayout5, LinearLayoutCompat linear19, ProgressBar progress16, ProgressBar progress18, SwitchCompat toggle7, AppCompatTextView text17, AppCompatTextView text22, AppCompatTextView text11, AppCompatTextView text15, AppCompatTextView text6, AppCompatTextView text13, AppCompatTextView text10, AppCompatTextView text14, AppCompatTextView text21) {
        // Zero observable local fields are declared, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0);
        this.constraintLayout8 = constraintLayout8;
        this.image2 = image2;
        this.image1 = image1;
        this.rootLayout = rootLayout;
        this.constraintLayout5 = constraintLayout5;
        this.linear19 = linear19;
        this.progress16 = progress16;
        this.progress18 = progress18;
        this.toggle7 = toggle7;
        this.text17 = text17;
        this.text22 = text22;
        this.text11 = text11;
        this.text15 = text15;
        this.text6 = text6;
        this.text13 = text13;
        this.text10 = text10;
        this.text14 = text14;
        this.text21 = text21;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 is enough to make hasPendingBindings true again.
            dirtyFlags = 1L;
        }
        // Runs outside the synchronized block, so only the flag write is held under the lock.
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
        // No variable id is accepted; false tells the caller the value was ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The binding pass consists of this reset alone, so repeated rebinds leave the views
            // exactly as inflated.
            dirtyFlags = 0L;
        }
    }
}

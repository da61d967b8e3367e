/*
 * Holds the twenty-five view references of the eighth paywall layout as a data-binding object that
 * binds no data. The constructor only stores the views it is handed, and the rest of the class is
 * ViewDataBinding bookkeeping around one value, dirtyFlags. invalidateAll raises the flag and asks
 * for a rebind, executeBindings clears it without writing to any view, and hasPendingBindings
 * reports whether it is nonzero. All three touch the flag under the binding's own monitor, so a
 * thread calling invalidateAll and the thread running the binding pass see the same value.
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
 * Data binding of layout/layout_paywall_8.xml as DataBinderMapperImpl builds it (it looks the views up and
 * passes them in slot order). PaywallActivity binds this layout itself through its view binding, so
 * no view ids are registered here.
 */
public class LayoutPaywall8Binding extends ViewDataBinding {
    /**
     * Static and shared by every instance; nothing in this class ever adds an entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final AppCompatImageView image4;
    public final AppCompatImageView image3;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout constraintLayout7;
    public final LinearLayoutCompat linear25;
    public final ProgressBar progress17;
    public final ProgressBar progress22;
    public final ProgressBar progress24;
    public final ProgressBar progress29;
    public final SwitchCompat toggle9;
    public final AppCompatTextView text23;
    public final AppCompatTextView text28;
    public final AppCompatTextView text12;
    public final AppCompatTextView text8;
    public final AppCompatTextView text14;
    public final AppCompatTextView text20;
    public final AppCompatTextView text16;
    public final AppCompatTextView text10;
    public final AppCompatTextView text11;
    public final AppCompatTextView text18;
    public final AppCompatTextView text15;
    public final AppCompatTextView text21;
    public final AppCompatTextView text27;
    /**
     * Starts at -1, every bit set, so hasPendingBindings answers true from construction until the
     * first executeBindings clears it; any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    public LayoutPaywall8Binding(Object bindingComponent, View root, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, AppCompatImageView image4, AppCompatImageView image3, ConstraintLayout rootLayout, ConstraintLayout constraintLayout7, LinearLayoutCompat linear25, ProgressBar progress17, ProgressBar progress22, ProgressBar progress24, ProgressBar progress29, SwitchCompat toggle9, AppCompatTextView text23, AppCompatTextView text28, AppCompatTextView text12, AppCompatTextView text8, AppCompatTextView text14, AppCompatTextView text20, AppCompatTextView text16, AppCompatTextView text10, AppCompatTextView text11, AppCompatTextView text18, AppCompatTextView text15, AppCompatTextView text21, AppCompatTextView text27) {
        // The 0 is the number of observable local fields, which agrees with onFieldChange
        // reporting no change for any field.
        super(bindingComponent, root, 0);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.image4 = image4;
        this.image3 = image3;
        this.rootLayout = rootLayout;
        this.constraintLayout7 = constraintLayout7;
        this.linear25 = linear25;
        this.progress17 = progress17;
        this.progress22 = progress22;
        this.progress24 = progress24;
        this.progress29 = progress29;
        this.toggle9 = toggle9;
        this.text23 = text23;
        this.text28 = text28;
        this.text12 = text12;
        this.text8 = text8;
        this.text14 = text14;
        this.text20 = text20;
        this.text16 = text16;
        this.text10 = text10;
        this.text11 = text11;
        this.text18 = text18;
        this.text15 = text15;
        this.text21 = text21;
        this.text27 = text27;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and 1 is enough because the pending pass
            // has only the flag to clear.
            dirtyFlags = 1L;
        }
        // Called after the monitor is released, so the lock covers only the flag write and the
        // rebind is scheduled outside it.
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
        // Refuses every variable id, so a caller using the generic setter learns that nothing was
        // set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass: no view is written, so each view keeps
            // what the layout inflated.
            dirtyFlags = 0L;
        }
    }
}

/*
 * Holds 19 views of the fifteenth paywall layout plus a nested LayoutPaywall15AllFeatureBinding,
 * all passed in by the caller in constructor order. The base class is told of one observed local
 * field and sIncludes is sized for 23 slots, yet onFieldChange always returns false. The only
 * state kept is dirtyFlags, which starts at -1, becomes 1 on invalidateAll and 0 after
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout/layout_paywall_15.xml as DataBinderMapperImpl builds it (it looks the views up and
 * passes them in slot order). PaywallActivity binds this layout itself through its view binding, so
 * no view ids are registered here.
 */
public class LayoutPaywall15Binding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Sized for 23 binding slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);

    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout4;
    public final AppCompatImageView image21;
    public final FrameLayout frame10;
    public final View divider22;
    /**
     * Nested binding with its own dirtyFlags and bind cycle, apart from this one's.
     */
    public final LayoutPaywall15AllFeatureBinding allFeatureBinding;
    public final ProgressBar progress15;
    public final ProgressBar progress19;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView5;
    public long dirtyFlags = -1L;

    /**
     * Assigned one to one; twelve arguments share AppCompatTextView, so a swapped pair compiles
     * but points fields at the wrong views.
     */
    public LayoutPaywall15Binding(Object bindingComponent, View root, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout4, AppCompatImageView image21, FrameLayout frame10, View divider22, LayoutPaywall15AllFeatureBinding allFeatureBinding, ProgressBar progress15, ProgressBar progress19, AppCompatTextView textView13, AppCompatTextView textView17, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView16, AppCompatTextView textView14, AppCompatTextView textView18, AppCompatTextView textView3, AppCompatTextView textView6, AppCompatTextView textView20, AppCompatTextView textView2, AppCompatTextView textView5) {
        // Reserves one local field slot, where the other paywall bindings pass 0.
        super(bindingComponent, root, 1);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout4 = constraintLayout4;
        this.image21 = image21;
        this.frame10 = frame10;
        this.divider22 = divider22;
        this.allFeatureBinding = allFeatureBinding;
        this.progress15 = progress15;
        this.progress19 = progress19;
        this.textView13 = textView13;
        this.textView17 = textView17;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView16 = textView16;
        this.textView14 = textView14;
        this.textView18 = textView18;
        this.textView3 = textView3;
        this.textView6 = textView6;
        this.textView20 = textView20;
        this.textView2 = textView2;
        this.textView5 = textView5;
    }

    /**
     * Marks only this binding dirty; allFeatureBinding keeps its own flags.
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
     * No variables are accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * Reports no change for the reserved field or any other, so field events never lead to a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}

/*
 * Runs once, on the bottom sheet's first global layout pass, when its height is known. It sets the
 * behaviour's peek height to that measured height and expands it, so no partly collapsed state
 * shows.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Layout 13: once the bottom sheet has its size, it peeks at its full height and opens; the
 * listener then removes itself.
 */
public final class SheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LifetimeBindingZ binding;
    public final BottomSheetBehavior behavior;

    public SheetLayoutListener(LifetimeBindingZ binding, BottomSheetBehavior behavior) {
        this.binding = binding;
        this.behavior = behavior;
    }

    @Override
    public void onGlobalLayout() {
        // Removed before anything else, so the one-off setup does not run again on every later
        // layout pass.
        binding.bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        behavior.setPeekHeight(binding.bottomSheet.getHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

/*
 * Waits until the paywall's bottom sheet has been measured, then sets the behavior's peek height
 * to that size and expands the sheet.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/**
 * Layout 10: once the bottom sheet has its size, it peeks at its full height and opens; the
 * listener then removes itself.
 */
public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LifetimeBindingW binding;
    public final PaywallActivity activity;
    public final BottomSheetBehavior behavior;

    public BottomSheetLayoutListener(LifetimeBindingW binding, PaywallActivity activity, BottomSheetBehavior behavior) {
        this.binding = binding;
        this.activity = activity;
        this.behavior = behavior;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes it run once: later layout passes, including the one
        // the state change below causes, do not call it again.
        binding.bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // getHeight has a real value only after layout, which is why this runs in onGlobalLayout;
        // with a peek equal to the full height, the collapsed and expanded sheets look the same.
        behavior.setPeekHeight(binding.bottomSheet.getHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}

/*
 * Reveals the paywall close button and raises it above its sibling views.
 */
package unnamed;

import android.view.View;

/**
 * Kind 6: once the paywall is laid out, its close button shows above the plan layout.
 */
public final class BindingRunnable implements Runnable {
    public final int kind;
    public final PaywallButtonBinding binding;

    public BindingRunnable(int kind, PaywallButtonBinding binding) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void run() {
        binding.imgClose.setVisibility(View.VISIBLE);
        // bringToFront moves the button to the top of its parent's drawing order, so sibling views
        // no longer cover it.
        binding.imgClose.bringToFront();
    }
}

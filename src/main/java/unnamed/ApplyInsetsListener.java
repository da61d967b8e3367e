/*
 * Pads the view it is attached to by the system bars' insets and returns the insets unchanged, so
 * children still receive them. kind is stored but does not change the behaviour.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Edge-to-edge insets of the in-house ad screens (kind 25 app open, 26 interstitial, 27 reward,
 * 28 reward interstitial): the root view is padded by the system bars.
 */
public final class ApplyInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;

    public ApplyInsetsListener(int kind) {
        this.kind = kind;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The padding replaces whatever padding the view had instead of adding to it.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}

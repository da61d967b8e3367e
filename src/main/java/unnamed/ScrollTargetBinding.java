/*
 * Groups the views of one plan option so the paywall can update its texts, trigger a selection and
 * scroll to the option through a single object. Every reference is fixed at construction and never
 * reassigned.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of one paywall plan option: its title and subtitle, the two buttons a selection clicks
 * (DeferredAction kind 9), and the view the paywall scrolls to (DispatchRunnable2 kind 1).
 */
public final class ScrollTargetBinding {
    public final View targetView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final View primaryButton;
    public final View secondaryButton;

    public ScrollTargetBinding(View targetView, AppCompatTextView titleView, AppCompatTextView subtitleView,
            View primaryButton, View secondaryButton) {
        this.targetView = targetView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}

/*
 * A Runnable that hides the squeeze-back ad view's overlay and stops it from taking clicks.
 */
package unnamed;

import android.view.View;

import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdView;

/**
 * Ends the squeeze-back ad's first second of blocked interaction: the overlay that swallowed taps
 * is hidden again (posted 1000 ms after the show by TaskRunnable2 kind 20).
 */
public final class OverlayTask implements Runnable {
    public final SqueezeBackAdView view;
    public final int kind;

    public OverlayTask(SqueezeBackAdView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        View overlay = view.overlayView;
        // Clickability is turned off as well as visibility, so the overlay stops consuming
        // touches, and it stays non-clickable even if it is made visible again later.
        overlay.setClickable(false);
        overlay.setVisibility(View.GONE);
    }
}

/*
 * Moves one trim handle from an animator. Each frame's float value becomes the chosen thumb's
 * position, with the opposite thumb passed along. The seek bar's overlay is then redrawn so the
 * shaded range follows the handle.
 */
package unnamed;

import android.animation.ValueAnimator;

/** Moves one handle of a {@link TrimSeekBarView} with an animator: 0 the left one, 1 the right one. */
public final class HandleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TrimSeekBarView seekBar;
    public final int handle;

    public HandleAnimatorListener(TrimSeekBarView seekBar, int handle) {
        this.seekBar = seekBar;
        this.handle = handle;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, otherwise this cast throws.
        float x = (Float) animation.getAnimatedValue();
        // Frames are skipped until both thumbs exist, because each move needs the other thumb.
        if (seekBar.leftThumb == null || seekBar.rightThumb == null) {
            return;
        }
        // Any handle value other than 0 moves the right thumb.
        if (handle == 0) {
            seekBar.leftThumb.setPosition(x, seekBar.rightThumb);
        } else {
            seekBar.rightThumb.moveRightHandle(x, seekBar.leftThumb);
        }
        seekBar.updateOverlay();
    }
}

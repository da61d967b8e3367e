/*
 * Animation callback that moves an IndicatorSeekBar's progress from a start value toward the tick
 * at thumbIndex on each frame. After moving it, the callback refreshes the thumb, the indicator,
 * the listener and the drawing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.obrinex.cropvideo.widget.IndicatorSeekBar;

public final class SeekBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final IndicatorSeekBar seekBar;
    public final float startValue;
    public final int thumbIndex;

    public SeekBarUpdateListener(IndicatorSeekBar seekBar, float startValue, int thumbIndex) {
        this.seekBar = seekBar;
        this.startValue = startValue;
        this.thumbIndex = thumbIndex;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // Saves the progress from before this frame into lastProgress before it is overwritten.
        this.seekBar.lastProgress = this.seekBar.progress;
        float x = this.seekBar.tickProgress[this.thumbIndex];
        // The animated value is a distance, applied downward when the tick lies below startValue;
        // for example start 50, tick 40 and animated value 10 give progress 40. The float cast
        // requires a float-valued animator.
        if (this.startValue - x > 0) {
            IndicatorSeekBar target = this.seekBar;
            target.progress = this.startValue - (float)animation.getAnimatedValue();
        } else {
            IndicatorSeekBar target = this.seekBar;
            target.progress = (float)animation.getAnimatedValue() + this.startValue;
        }

        this.seekBar.updateThumb(this.seekBar.progress);
        IndicatorSeekBar.updateIndicator(this.seekBar);
        // The listener hears about the change only when one is set and notifications are enabled.
        if (this.seekBar.seekListener != null && this.seekBar.notifyEnabled) {
            this.seekBar.notifyProgressChanged();
        }

        this.seekBar.invalidate();
    }
}

/*
 * Mutable report object: the bar is fixed, while the progress fields and the user flag are set by
 * whoever fills it.
 */
package unnamed;

import com.obrinex.cropvideo.widget.IndicatorSeekBar;

/**
 * What an {@link IndicatorSeekBar} reports while it moves: the bar, its progress and whether the
 * user moved it.
 */
public final class SeekParams {
    public final IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}

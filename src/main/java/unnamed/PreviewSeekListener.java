/*
 * Connects the V2 result screen's audio seek bar to its player. Touch start and stop set the
 * activity's isSeeking flag, and each user-made progress change seeks and updates the time label.
 */
package unnamed;

import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;
import com.obrinex.cropvideo.widget.IndicatorSeekBar;

/**
 * PreviewV2Activity's audio seek bar (kind 15): a drag by the user seeks the player (ms) and shows
 * the time; the progress loop is held off while dragging.
 */
public final class PreviewSeekListener implements IndicatorSeekBarListener {
    public final int kind;
    public final PreviewV2Activity activity;

    public PreviewSeekListener(int kind, PreviewV2Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onIndicatorChanged(SeekParams params) {
        // Progress set by code also fires this callback; fromUser filters those calls out so they
        // do not seek.
        if (params.fromUser) {
            // Progress is in milliseconds: 83500 seeks to 83.5 s, and integer division gives the
            // label 83 whole seconds.
            activity.getPlayer().seekTo(params.progress);
            ((ActivityPreviewBinding) activity.getBinding()).tvCurrentTime
                    .setText(TimeFormatter.formatSeconds(params.progress / 1000L));
        }
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        activity.isSeeking = true;
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        activity.isSeeking = false;
    }
}

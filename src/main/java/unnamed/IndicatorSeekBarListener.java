/*
 * Callbacks for an IndicatorSeekBar: value changes with SeekParams, and touch tracking start and
 * stop.
 */
package unnamed;

import com.obrinex.cropvideo.widget.IndicatorSeekBar;

public interface IndicatorSeekBarListener {
  void onIndicatorChanged(SeekParams params);

  void onStartTrackingTouch(IndicatorSeekBar seekBar);

  void onStopTrackingTouch(IndicatorSeekBar seekBar);
}

/*
 * Dispatches the enhance screen's buttons by kind, reading the binding and the player from the
 * activity on each click. The player controls act directly on the ExoPlayer. The reset cases clear
 * stored adjustment values or slider progress and let the activity's own panel code react.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/**
 * Enhance screen buttons. 0 play/pause, 1 seek back, 2 seek forward (player controls); 3 reset the
 * selected HSL band; 4 the save label (same as the save bar); 5 reset the open slider.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final EnhanceVideoActivity activity;
    public final int kind;

    public ButtonClickListener(EnhanceVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EnhanceVideoActivity activity = this.activity;
        EnhanceVideoBinding binding = (EnhanceVideoBinding) activity.getBinding();
        ExoPlayer player = activity.getPlayer();
        switch (kind) {
            case 0: {
                // The new state is the reverse of isPlaying, and the icon shows the action the
                // next tap performs: the pause icon while playing.
                boolean play = !player.isPlaying();
                player.setPlayWhenReady(play);
                // Only an ImageView gets its icon swapped; any other clicked view still toggles
                // playback.
                if (view instanceof ImageView) {
                    ((ImageView) view).setImageResource(play ? R.drawable.icon_pause_controller : R.drawable.icon_play_controller);
                }
                break;
            }
            case 1:
                player.seekBack();
                break;
            case 2:
                player.seekForward();
                break;
            case 3: {
                // hslBackup holds three values per band, so band 2 occupies indices 6, 7 and 8;
                // all three are zeroed before initHslPanel is called to rebuild the panel.
                int base = activity.hslTabIndex * 3;
                activity.hslBackup[base] = 0f;
                activity.hslBackup[base + 1] = 0f;
                activity.hslBackup[base + 2] = 0f;
                ActivityUtils.initHslPanel(activity);
                break;
            }
            case 4:
                // Delegates to the save bar's own click listener, so both paths behave the same.
                binding.layoutOptionsBar.performClick();
                break;
            default: {
                // The intensity preset resets to 70 and every other adjustment to 0; setProgress
                // notifies the seek bar's change listener when the value actually changes.
                boolean intensity = "ENHANCE_PRESET_INTENSITY".equals(activity.selectedAdjustKey);
                binding.seekBarProgress.setProgress(intensity ? 70 : 0);
                break;
            }
        }
    }
}

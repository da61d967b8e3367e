/*
 * Handles taps on ViewVideoV2Activity's controls by kind, through the activity's player field or
 * its bottom sheet behaviour. The player is read once per tap, and the player kinds do nothing
 * when it is null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

/**
 * ViewVideoV2Activity's taps. kind 0: the sheet's handle expands it or brings it back to half.
 * 1: play / pause. 2: rewind. 3: fast forward.
 */
public final class ViewVideoV2ClickListener implements View.OnClickListener {
    private final ViewVideoV2Activity activity;
    private final int kind;

    public ViewVideoV2ClickListener(ViewVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ExoPlayer player = activity.player;
        switch (kind) {
            case 0: {
                BottomSheetBehavior sheet = activity.getBottomSheet();
                // Only an expanded sheet drops to half, so every other state, collapsed included,
                // goes to expanded.
                sheet.setState(sheet.getState() == BottomSheetBehavior.STATE_EXPANDED
                        ? BottomSheetBehavior.STATE_HALF_EXPANDED : BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            case 1:
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
                ((ImageView) view).setImageResource(player.getPlayWhenReady() ? R.drawable.ic_exo_pause : R.drawable.ic_exo_play);
                return;
            case 2:
                if (player != null) {
                    // seekBack and seekForward move by the player's configured seek increments.
                    player.seekBack();
                }
                return;
            default:
                if (player != null) {
                    player.seekForward();
                }
        }
    }
}

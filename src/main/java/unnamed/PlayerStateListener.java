/*
 * Keeps the enhance screen in step with its media player. The first time playback reaches the
 * ready state, it asks the activity to redraw its adjustment views. Every play/pause change swaps
 * the icon on the custom control button. The shared BooleanRef acts as a one-shot latch: the ready
 * branch runs only while it holds true.
 */
package unnamed;

import android.widget.ImageView;

import androidx.media3.common.Player;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

import kotlin.jvm.internal.Ref;

/**
 * The enhance player's state (kind 1): the first time it is ready the settings are pushed to the
 * preview; the play/pause button follows playback.
 */
public final class PlayerStateListener implements Player.Listener {
    /**
     * Shared mutable latch. It is cleared on the first ready state, so later buffering-to-ready
     * transitions do not redraw again.
     */
    public final Ref.BooleanRef firstReady;
    public final EnhanceVideoActivity activity;
    public final int kind;

    public PlayerStateListener(Ref.BooleanRef firstReady, EnhanceVideoActivity activity, int kind) {
        this.firstReady = firstReady;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY && firstReady.element) {
            firstReady.element = false;
            activity.refreshAdjustmentViews();
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // The button lives inside the player view's controller layout, so it is looked up on every
        // change. The lookup gives null when that layout lacks it.
        ImageView button = ((EnhanceVideoBinding) activity.getBinding()).exoPlayer.findViewById(R.id.btnPlayPauseCustom);
        if (button != null) {
            button.setImageResource(isPlaying ? R.drawable.icon_pause_controller : R.drawable.icon_play_controller);
        }
    }
}

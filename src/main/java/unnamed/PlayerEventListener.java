/*
 * Reacts only to changes in whether the player is playing. It swaps the icon of a custom
 * play/pause button found in the owner screen's player view, and does nothing else. The
 * one-argument constructor leaves owner null, and the player field is never read.
 */
package unnamed;

import android.widget.ImageView;

import androidx.media3.common.Player;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

/**
 * Player listeners of the screens that play a video; kind picks the screen. kind 0 with an owner:
 * CompressVideoV2Activity and kind 2: ViewVideoV2Activity, whose play/pause button follows the
 * player. kind 1: PreviewV2Activity and kind 0 without an owner: PreviewActivity have no such
 * button, so they follow nothing.
 */
public final class PlayerEventListener implements Player.Listener {
    public final int kind;
    public final Object player;
    public final Object owner;

    public PlayerEventListener(int kind) {
        this(null, null, kind);
    }

    public PlayerEventListener(Object player, Object owner, int kind) {
        this.player = player;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        // Kind 0 with a null owner skips this branch and changes nothing.
        if (kind == 0 && owner != null) {
            // CompressVideoV2Activity: its play/pause button follows the player.
            ImageView button = ((ActivityCompressVideoV2Binding) ((com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity) owner).getBinding()).playerView.findViewById(R.id.btnPlayPauseCustom);
            // The button is looked up on every change and may be absent, in which case nothing
            // happens.
            if (button != null) {
                button.setImageResource(isPlaying ? R.drawable.ic_exo_pause : R.drawable.ic_exo_play);
            }
        }
        if (kind == 2) {
            // Kind 2 casts owner without a null check, so it needs the three-argument constructor
            // with a ViewVideoV2Activity.
            ImageView button = ((ViewVideoV2Binding) ((ViewVideoV2Activity) owner).getBinding()).playerView.findViewById(R.id.btnPlayPauseCustom);
            if (button != null) {
                button.setImageResource(isPlaying ? R.drawable.ic_exo_pause : R.drawable.ic_exo_play);
            }
        }
    }
}

/*
 * Watches playback state on the compress screen's player and rewinds when the end is reached.
 */
package unnamed;

import androidx.media3.common.Player;

import com.obrinex.cropvideo.screen.compress.CompressVideoActivity;

/**
 * Player listener of the first compress screen: when the preview reaches its end it goes back to
 * the start, paused, with the play overlay shown.
 */
public final class PlayerListener implements Player.Listener {
    public final CompressVideoActivity activity;

    public PlayerListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // The player field may be null and is checked. The rewind comes first, then the pause is
        // left to the activity's pausePlayback.
        if (playbackState == Player.STATE_ENDED && activity.player != null) {
            activity.player.seekTo(0L);
            activity.pausePlayback();
        }
    }
}

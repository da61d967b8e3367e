/*
 * Forwards each video size the player reports to the GL preview's renderer, with the rotation the
 * player left unapplied, so the renderer can size its output to the frame.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

import com.obrinex.cropvideo.opengl.GLVideoView;

/** Follows the player's video size on a GLVideoView, so the filtered preview keeps its aspect. */
public final class PlayerSurfaceListener implements Player.Listener {
    public final GLVideoView view;

    public PlayerSurfaceListener(GLVideoView view) {
        this.view = view;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Zero sizes are skipped, so the renderer is never given a 0 dimension.
        if (videoSize.width > 0 && videoSize.height > 0) {
            view.renderer.setViewSize(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees);
        }
    }
}

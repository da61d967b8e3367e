/*
 * A mutable player field in a Player.Listener that overrides no callbacks.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

/** The crop screen's player and the listener registered on it. */
public final class PlayerHolder implements Player.Listener {
    public ExoPlayer player;
}

// Stands in for Media3's ExoPlayerImpl (package-private there): the fields and the surface setter that the
// copied listener code (DispatchRunnable2 kinds 7, 13, 14) uses.
package unnamed;

import android.view.Surface;

import androidx.media3.common.VideoSize;

public class PlayerInstance {
    /** Stands in for ExoPlayerImpl's ListenerSet: queues an event for the player's listeners. */
    public static class Listeners {
        /**
         * Drops the event, unlike Media3's ListenerSet, which queues it for the next flush to the
         * listeners.
         */
        public void queueEvent(int eventFlag, ListenerInvocation event) {
        }
    }

    public VideoSize currentSelection;
    public final Listeners listenerSet = new Listeners();
    public EventCollector eventCollector;
    public Surface videoSurface;
    public androidx.media3.common.MediaMetadata mediaMetadata = androidx.media3.common.MediaMetadata.EMPTY;

    public void setVideoSurface(Surface surface) {
        this.videoSurface = surface;
    }
}

// Stands in for Media3's ProgressiveMediaPeriod (androidx.media3.exoplayer.source): the state its seek-map
// callback (DispatchRunnable2 kind 4) sets, and the source-info listener it tells.
package unnamed;

public class PlaybackController {
    public interface Listener {
        void onTimelineChanged(long durationUs, boolean isSeekable, boolean isLive);
    }

    public MediaTimeline timeline;
    public Object overrideSource;
    public long durationUs = -9223372036854775807L;
    public boolean isLive;
    public boolean hasKnownLength;
    public int loadMode;
    public Listener listener;
    public boolean prepared;

    public void finishPrepare() {
        prepared = true;
    }
}

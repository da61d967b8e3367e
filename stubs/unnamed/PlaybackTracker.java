// Stands in for Media3's PlaybackStatsListener.PlaybackStatsTracker (private there): the counters it keeps.
package unnamed;

import androidx.media3.common.PlaybackException;

public class PlaybackTracker {
    public PlaybackException lastError;
    public long skippedTotal;
    public long droppedTotal;
    public Object lastLoadInfo;
}

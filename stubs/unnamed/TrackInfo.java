// Stands in for Media3's DefaultTrackSelector track info classes (private there): one track of a group.
package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackInfo {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final DefaultTrackSelector.Parameters parameters;
    public final int support;

    public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, DefaultTrackSelector.Parameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}

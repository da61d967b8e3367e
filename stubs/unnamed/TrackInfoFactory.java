// Stands in for Media3's DefaultTrackSelector.TrackInfo.Factory (private there).
package unnamed;

import androidx.media3.common.TrackGroup;

import com.google.common.collect.ImmutableList;

public interface TrackInfoFactory {
    ImmutableList createTrackInfos(int rendererIndex, TrackGroup group, int[] support);
}

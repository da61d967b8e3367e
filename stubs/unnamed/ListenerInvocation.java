// Stands in for Media3 ExoPlayerImpl's listener lambda that reports a new video size.
package unnamed;

import androidx.media3.common.VideoSize;

public class ListenerInvocation {
    public final VideoSize videoSize;

    public ListenerInvocation(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}

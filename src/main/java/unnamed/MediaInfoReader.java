/*
 * Reads media details in two steps, one from a metadata retriever and one from an extractor's
 * tracks, each with an extra data object.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaInfoReader {
    void readMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object data);

    void readTracks(MediaExtractor mediaExtractor, Object data) throws IOException;
}

/*
 * The constructor takes all, videos and audios and stores them as folders, items and details. The
 * lists are raw and mix date Strings with MediaFiles.
 */
package unnamed;

import java.util.List;

/**
 * The three tabs of My Videos, each a list of rows (a date String followed by that day's
 * MediaFiles): folders = everything, items = videos, details = audio.
 */
public final class MediaLists {
    public final List folders;
    public final List items;
    public final List details;

    public MediaLists(List all, List videos, List audios) {
        this.folders = all;
        this.items = videos;
        this.details = audios;
    }
}

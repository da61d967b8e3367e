/*
 * A plain holder. mediaItems starts empty and its reference never changes, so callers fill it by
 * adding.
 */
package unnamed;

import java.util.ArrayList;

/** A folder of videos in the library's folder list: its name, its path and its videos. */
public final class FolderInfo {
    public final String name;
    public final String path;
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();

    public FolderInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}

/*
 * A mutable row that the MediaStore query fills in; isAudio tells audio from video by frame size
 * alone.
 */
package unnamed;

import android.net.Uri;

/** One of the app's own outputs (a video under DCIM or an MP3 under Music) as My Videos lists it. */
public final class MediaFile {
    public long id;
    public String name;
    public String path;
    public Uri uri;
    /** Milliseconds. */
    public long duration;
    public long width;
    public long height;
    public int sizeKb;
    /** The day it was made, as the list's date header shows it. */
    public String dateStr;
    public long dateMillis;

    /** Fields start empty; the MediaStore query fills them in. The arguments are the Kotlin defaults. */
    public MediaFile(Object name, long duration, Object path, long width, long height, Object dateStr, int sizeKb, int defaultsMask) {
        // id, uri and dateMillis are not set here and stay 0 or null until the query fills them.
        this.name = (String) name;
        this.duration = duration;
        this.path = (String) path;
        this.width = width;
        this.height = height;
        this.dateStr = (String) dateStr;
        this.sizeKb = sizeKb;
    }

    /** Audio outputs have no frame size. */
    public boolean isAudio() {
        // Only a 0 by 0 file counts as audio; a file of 0 by 720 still counts as video.
        return width == 0 && height == 0;
    }
}

/*
 * A Parcelable value, so the selected video can travel inside an Intent. The private Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR links
 * the two for the framework.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A video on the device as the library lists it (one MediaStore row). It travels to the editors as
 * the "EXTRA_VIDEO" extra.
 */
public final class MediaItem implements Parcelable {
    public long id;
    public String name;
    public String path;
    public Uri uri;
    /** Milliseconds. */
    public long duration;
    /** KB, as the app keeps sizes (the compress screen compares it with free space in KB). */
    public int size;
    public int width;
    public int height;
    public int bitrate;
    public boolean hasAudio;
    public long dateModified;

    public MediaItem() {
    }

    /**
     * Reads must mirror writeToParcel field for field; adding, removing or reordering a field on
     * only one side shifts every later value.
     */
    private MediaItem(Parcel in) {
        id = in.readLong();
        name = in.readString();
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        duration = in.readLong();
        size = in.readInt();
        width = in.readInt();
        height = in.readInt();
        bitrate = in.readInt();
        // hasAudio travels as an int, 1 for true and 0 for false, and any non-zero value reads
        // back as true.
        hasAudio = in.readInt() != 0;
        dateModified = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(name);
        out.writeString(path);
        out.writeParcelable(uri, flags);
        out.writeLong(duration);
        out.writeInt(size);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(bitrate);
        out.writeInt(hasAudio ? 1 : 0);
        out.writeLong(dateModified);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors among the written fields.
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };
}

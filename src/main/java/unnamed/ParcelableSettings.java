/*
 * Parcelable value holding eight settings fields in a tagged layout. writeToParcel opens an object
 * header, writes each field under its own field id from 1 to 8, and closes the header using the
 * start position returned when it was opened. Ints and booleans get a header of size 4 and the
 * long a header of size 8. Strings and arrays go through ParcelWriter helpers.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends SafeParcelableBase
{
    /**
     * Reading back goes through this shared creator, which must agree with the field ids written
     * below.
     */
    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new IndexedParcelCreator(28);
    public final boolean enabled;
    public final String title;
    public final int version;
    public final byte[] data;
    public final String[] tags;
    public final String[] labels;
    public final boolean flag;
    public final long timestamp;
    
    public ParcelableSettings(final boolean enabled, final String title, final int version, final byte[] data, final String[] tags, final String[] labels, final boolean flag, final long timestamp) {
        this.enabled = enabled;
        this.title = title;
        this.version = version;
        this.data = data;
        this.tags = tags;
        this.labels = labels;
        this.flag = flag;
        this.timestamp = timestamp;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Booleans are encoded as the int 1 or 0, both here and for flag.
        parcel.writeInt((int)(this.enabled ? 1 : 0));
        ParcelWriter.writeString(parcel, 2, this.title);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeByteArray(parcel, 4, this.data);
        ParcelWriter.writeStringArray(parcel, 5, this.tags);
        ParcelWriter.writeStringArray(parcel, 6, this.labels);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt((int)(this.flag ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeLong(this.timestamp);
        // Must come after the last field so the header covers everything written since the start.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Record holding an id, a byte payload, a tag, an extras bundle, a type, a timestamp and a label.
 * It writes itself to a Parcel as numbered fields inside an object header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new CreatorFactory(13);

    public final String tag;

    public final Bundle extras;

    public final int type;

    public final long timestamp;

    public String label;


    //Byte Array
    public byte[] payload;
    public final long id;

    public ParcelableRecord(long id, byte[] payload, String tag, Bundle extras, int type, long timestamp, String label) {
        this.id = id;
        this.payload = payload;
        this.tag = tag;
        this.extras = extras;
        this.type = type;
        this.timestamp = timestamp;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields 1 to 7 go between beginObject and finishObject. Each primitive gets an explicit
        // header with its size, 8 bytes for the longs and 4 for the int, before its raw value, so
        // field numbers and sizes must stay in step with whatever reads this layout.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeHeader(out, 1, 8);
        out.writeLong(id);
        ParcelWriter.writeByteArray(out, 2, payload);
        ParcelWriter.writeString(out, 3, tag);
        ParcelWriter.writeBundle(out, 4, extras);
        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(type);
        ParcelWriter.writeHeader(out, 6, 8);
        out.writeLong(timestamp);
        ParcelWriter.writeString(out, 7, label);
        ParcelWriter.finishObject(out, start);
    }
}

/*
 * Parcelable status value whose writeToParcel emits five numbered fields, the boolean and ints as
 * 4-byte entries and the timestamp as 8 bytes, inside one object frame from ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusRecord extends ParcelableBase {

    public static final Parcelable.Creator<StatusRecord> CREATOR = new CreatorFactory(18);
    public final boolean enabled;
    public final long timestampMillis;
    public final String tag;
    public final int mode;
    public final int state;

    public StatusRecord(boolean z, String str, int i, int i2, long j) {
        this.enabled = z;
        this.tag = str;
        // mode and state keep the ordinal returned for the raw code minus one, e.g. an ordinal of
        // 3 is stored and written as 2.
        this.mode = ModeCodes.ordinalOf(i) - 1;
        this.state = IntRanges.ordinalOf(i2) - 1;
        this.timestampMillis = j;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginObject must be handed to finishObject after the last field
        // is written.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 2, this.tag);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.state);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.timestampMillis);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}

/*
 * Immutable parcelable holding a version code, an integer tag and an optional byte array, written
 * as one three-field object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BytesParcel extends AbstractParcelable {
    public static final Parcelable.Creator<BytesParcel> CREATOR = new ParcelCreator(1);
    public final int versionCode;
    public final byte[] data;
    public final int tag;

    /**
     * Copies the array so later changes to the caller's array do not reach this object; null stays
     * null.
     */
    public BytesParcel(int versionCode, int tag, byte[] data) {
        this.versionCode = versionCode;
        this.data = data == null ? null : Arrays.copyOf(data, data.length);
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned header position must be passed to endObjectHeader after the last field is
        // written.
        int objectHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        ParcelWriter.writeByteArray(out, 2, this.data);
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(this.tag);
        ParcelWriter.endObjectHeader(out, objectHeader);
    }

    public BytesParcel() {
        this(1, 1, null);
    }
}

/*
 * Parcelable value holding a name, an enabled flag, a rank and a label, serialized with
 * ParcelWriter as four numbered fields inside one header; CREATOR uses ItemCreator with selector
 * 29.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigItem> CREATOR = new ItemCreator(29);
    public final String label;
    public final boolean enabled;
    public final int rank;
    public final String name;

    /**
     * Arguments come in the order rank, name, label, flag, which differs from the field numbers 1
     * to 4 used when writing (name, flag, rank, label).
     */
    public ConfigItem(int rank, String str, String label, boolean z) {
        this.name = str;
        this.enabled = z;
        this.rank = rank;
        this.label = label;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.rank);
        ParcelWriter.writeString(parcel, 4, this.label);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}

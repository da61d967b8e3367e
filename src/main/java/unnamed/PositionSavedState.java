/*
 * Saves a position and an enabled flag alongside the parent's view state, writing the flag as int
 * 1 or 0. The parcel constructor reads the fields in the same order writeToParcel writes them, so
 * the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PositionSavedState extends SavedStateBase {
    public int position;
    public boolean enabled;

    public PositionSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        position = parcel.readInt();
        enabled = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(position);
        parcel.writeInt(enabled ? 1 : 0);
    }

    public PositionSavedState(Parcelable superState) {
        super(superState);
    }

    public static final Parcelable.Creator<PositionSavedState> CREATOR = new SavedStateCreator(7);
}

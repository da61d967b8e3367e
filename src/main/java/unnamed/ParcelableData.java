/*
 * Immutable record of id, label, four boolean flags, an item list and a child list, written into a
 * Parcel in a numbered-field layout. writeToParcel opens an object header, writes each value under
 * its field number from 2 to 9, and closes the header with the returned start position. A null
 * child list is replaced by an empty one in the constructor, so children is never null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableData extends SafeParcelableBase {
  public static final Parcelable.Creator<ParcelableData> CREATOR = new TypedCreator(11);

  public final boolean enabled;
  public final boolean visible;
  public final boolean selectable;
  public final boolean expandable;
  public final List children;
  public final String id;
  public final String label;
  public final List items;

  public ParcelableData(
      String id,
      String label,
      boolean enabled,
      boolean visible,
      List items,
      boolean selectable,
      boolean expandable,
      List children) {
    this.id = id;
    this.label = label;
    this.enabled = enabled;
    this.visible = visible;
    this.items = items;
    this.selectable = selectable;
    this.expandable = expandable;
    // Replacing null with an empty list keeps writeToParcel and any reader from seeing a null
    // child list.
    if (children == null) {
      this.children = new ArrayList<>();
    } else {
      this.children = children;
    }
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned start position must be passed to finishObject so the object length can be
    // recorded.
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeString(parcel, 2, this.id);
    ParcelWriter.writeString(parcel, 3, this.label);
    // Each boolean is written as a field header with size 4 followed by an int of 1 or 0.
    ParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(this.enabled ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(this.visible ? 1 : 0);
    ParcelWriter.writeList(parcel, 6, this.items);
    ParcelWriter.writeHeader(parcel, 7, 4);
    parcel.writeInt(this.selectable ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 8, 4);
    parcel.writeInt(this.expandable ? 1 : 0);
    ParcelWriter.writeList(parcel, 9, this.children);
    ParcelWriter.finishObject(parcel, start);
  }
}

// Stand-in for a Play services parcelable request (obfuscated, not served): only what AdRequestHolder's accept branch uses.
package unnamed;

import android.os.Parcel;

public class du2 {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}

/*
 * Sends adapter callback events over a binder connection: each method fills a parcel from
 * obtainParcel and passes it to transact with a fixed code, 2 for success, 3 for a string error
 * and 4 for an error parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterCallbackProxy extends ServiceProxy implements AdapterCallback {
    public AdapterCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void onSuccess() {
        transact(obtainParcel(), 2);
    }

    @Override
    public final void sendCallback(AdErrorParcel adErrorParcel) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeParcelable(obtainParcel, adErrorParcel);
        transact(obtainParcel, 4);
    }

    @Override
    public final void reportError(String str) {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString("Adapter returned null.");
        transact(obtainParcel, 3);
    }
}

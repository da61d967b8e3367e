/*
 * Binder client proxy for RemoteCallback. Each method writes the listener into a parcel from
 * obtainParcel and sends it with transact under its own fixed transaction code. Parcel data
 * carries no field tags, so the remote side has to read the values in the same order they are
 * written here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteCallbackProxy extends ServiceProxy implements RemoteCallback {

    public RemoteCallbackProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    /**
     * The code tells the remote side which call this is, so each code must stay paired with its
     * method; changing one changes which remote handler runs.
     */
    @Override
    public final void sendCancel(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 13);
    }

    @Override
    public final void sendDestroy(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 6);
    }

    @Override
    public final void sendIndexed(AdListenerHolder listener, int value) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        // The int follows the listener, so the receiver reads the listener first and then the
        // value.
        obtainParcel.writeInt(value);
        transact(obtainParcel, 9);
    }

    @Override
    public final void sendPause(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 4);
    }

    @Override
    public final void sendRemove(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 8);
    }

    @Override
    public final void sendResume(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 5);
    }

    @Override
    public final void sendStart(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 1);
    }

    @Override
    public final void sendStop(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 3);
    }

    @Override
    public final void sendUpdate(AdListenerHolder listener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        transact(obtainParcel, 11);
    }

    @Override
    public final void sendWithCallback(AdListenerHolder listener, ResultCallback callback) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.writeListener(obtainParcel, listener);
        // The callback is written as a parcelable after the listener.
        ParcelUtil.writeParcelable(obtainParcel, callback);
        transact(obtainParcel, 7);
    }
}

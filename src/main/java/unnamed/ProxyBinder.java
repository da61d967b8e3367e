/*
 * Client-side Binder proxy. Each method writes its arguments into a Parcel from obtainParcel and
 * sends it with a fixed transaction code through the ServiceProxy base. The codes are 4 for
 * registerListener, 5 for getItems and 6 for setEnabled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ProxyBinder extends ServiceProxy implements ProxyInterface {
    @Override
    public final void registerListener(AdListenerHolder adListenerHolder, ListenerOptions listenerOptions) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtil.write(obtainParcel, adListenerHolder);
        ParcelUtil.write(obtainParcel, listenerOptions);
        transact(obtainParcel, 4);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        Parcel obtainParcel = obtainParcel();
        ClassLoader classLoader = ParcelUtil.classLoader;
        // The boolean crosses the Parcel as the int 1 or 0.
        obtainParcel.writeInt(enabled ? 1 : 0);
        transact(obtainParcel, 6);
    }

    @Override
    public final ItemInfo getItems() {
        Parcel transactForResult = transactForResult(obtainParcel(), 5);
        ItemInfo asInterface = ItemInfoStub.asInterface(transactForResult.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        transactForResult.recycle();
        return asInterface;
    }

    public ProxyBinder(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}

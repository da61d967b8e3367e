/*
 * Client-side Binder proxy for a remote response-info interface, identified by the descriptor
 * string given to the superclass. Each getter builds a request parcel, sends a transaction with
 * its own code from 1 to 6, reads one value from the reply and then recycles the reply. The
 * returned objects are created by reading, so they stay usable after the recycle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends ServiceProxy implements ItemInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo", 4);
    }

    @Override
    public final String getId() {
        Parcel parcel = obtainRequest();
        parcel = transact(parcel, 1);
        // The value is read before recycle, because a recycled parcel must not be read again.
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final String getName() {
        Parcel parcel = obtainRequest();
        parcel = transact(parcel, 2);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    @Override
    public final List getItems() {
        Parcel parcel = obtainRequest();
        parcel = transact(parcel, 3);
        // Builds a new list of ResponseItem from the reply; Parcel returns null here when the
        // remote side wrote a null list.
        ArrayList createTypedArrayList = parcel.createTypedArrayList(ResponseItem.CREATOR);
        parcel.recycle();
        return createTypedArrayList;
    }

    @Override
    public final ResponseItem getMetadata() {
        Parcel parcel = obtainRequest();
        parcel = transact(parcel, 4);
        ResponseItem result = (ResponseItem) ParcelUtil.readTypedObject(parcel, ResponseItem.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final Bundle getExtras() {
        Parcel parcel = obtainRequest();
        parcel = transact(parcel, 5);
        Bundle result = (Bundle) ParcelUtil.readTypedObject(parcel, Bundle.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final String getDescription() {
        Parcel parcel = obtainRequest();
        parcel = transact(parcel, 6);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }
}

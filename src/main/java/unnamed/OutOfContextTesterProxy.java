/*
 * Client proxy that sends testOutOfContext over a binder as transaction code 1, with a string and
 * two listener holders as arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

// Binder proxy for IOutOfContextTester.
public final class OutOfContextTesterProxy extends ServiceProxy implements OutOfContextTesterApi
{
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 4);
    }

    @Override
    public final void testOutOfContext(String str, AdListenerHolder first, AdListenerHolder second)
    {
        // The remote side must read the string and then the two interface binders in this same
        // order.
        final Parcel data = newParcel();
        data.writeString(str);
        ParcelUtil.writeInterface(data, first);
        ParcelUtil.writeInterface(data, second);
        transactAndRecycle(data, 1);
    }
}

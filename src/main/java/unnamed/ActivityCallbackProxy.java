/*
 * Client-side binder proxy for ActivityCallback. onActivityResult sends the parcel from
 * obtainParcel through transactVoid and adds no arguments of its own.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class ActivityCallbackProxy extends ServiceProxy implements ActivityCallback
{
    @Override
    public final void onActivityResult() throws RemoteException
    {
        transactVoid(obtainParcel());
    }
    public ActivityCallbackProxy(IBinder iBinder, String str, int number) {super(iBinder, str, number);}
}

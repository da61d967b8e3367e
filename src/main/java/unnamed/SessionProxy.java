/*
 * Binder proxy whose three calls write a hook binder, a string and an int into a parcel. The
 * parcel is sent under codes 8, 4 or 2, and the reply is converted into an AdListenerHolder.
 * createWithCallback also writes a second binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy extends BaseBinderProxy {
	public final AdListenerHolder createWithCallback(AdBinderWrapper hook, String from, int action, AdBinderWrapper localIntentSender) throws RemoteException {
		Parcel parcel = obtainData();
		ParcelWriter.writeInterface(parcel, hook);
		parcel.writeString(from);
		parcel.writeInt(action);
		ParcelWriter.writeInterface(parcel, localIntentSender);
		// The write order must match the order in which the receiving side reads the parcel.
		return BundleFactory.asHolder(transact(parcel, 8));
	}

	public final AdListenerHolder createSurface(AdBinderWrapper hook, String from, int action) throws RemoteException {
		Parcel parcel = obtainData();
		ParcelWriter.writeInterface(parcel, hook);
		parcel.writeString(from);
		parcel.writeInt(action);
		return BundleFactory.asHolder(transact(parcel, 4));
	}

	public final AdListenerHolder openSession(AdBinderWrapper hook, String from, int action) throws RemoteException {
		Parcel parcel = obtainData();
		ParcelWriter.writeInterface(parcel, hook);
		parcel.writeString(from);
		parcel.writeInt(action);
		return BundleFactory.asHolder(transact(parcel, 2));
	}

	/**
	 * Hands the binder, the string and the int to the base proxy.
	 */
	public SessionProxy(IBinder parcel, String context, int version) {
		super(parcel, context, version);
	}
}

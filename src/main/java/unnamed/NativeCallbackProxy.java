/*
 * Forwards native-ad callback results across a binder. Each method fills a fresh parcel from
 * obtainData and sends it with its own transaction code: 1 for a loaded ad binder, 2 for an error
 * string, 3 for an ad response parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeCallbackProxy extends ServiceProxy implements NativeCallback
{
    public NativeCallbackProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback", 4);
    }

    @Override
    public final void reportAdResponse(final AdErrorParcel adErrorParcel) {
        final Parcel data = this.obtainData();
        ParcelUtil.writeParcelable(data, adErrorParcel);
        sendTransaction(data, 3);
    }

    @Override
    public final void reportError(final String s) {
        final Parcel data = this.obtainData();
        data.writeString("Adapter returned null.");
        sendTransaction(data, 2);
    }

    @Override
    public final void reportLoaded(final NativeAdBinder nativeAdBinder) {
        final Parcel data = this.obtainData();
        ParcelUtil.writeBinder(data, nativeAdBinder);
        sendTransaction(data, 1);
    }
}

/*
 * Unpacks incoming binder transactions sent to the ad listener interface descriptor and forwards
 * each transaction code to the matching AdListener callback, which a concrete subclass supplies.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdListenerStub
    extends BinderStub
    implements AdListener
{
    public AdListenerStub()
    {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply)
    {
        // Known codes end in an empty no-exception reply, while unknown codes return false so the
        // caller's default handling can take over.
        switch (code)
        {
            case 1:
                onAdClosed();
                break;
            case 2:
                int errorCode = data.readInt();
                // After the arguments are read, this checks that the parcel holds nothing further
                // before the callback runs.
                ParcelUtil.enforceNoDataAvail(data);
                onAdFailedToLoad(errorCode);
                break;
            // Code 3 is accepted and acknowledged without invoking anything.
            case 3:
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdClicked();
                break;
            case 7:
                onAdImpression();
                break;
            case 8:
                AdErrorParcel adErrorParcel = (AdErrorParcel) ParcelUtil.readParcelable(data, AdErrorParcel.CREATOR);
                ParcelUtil.enforceNoDataAvail(data);
                onAdFailedToLoadWithError(adErrorParcel);
                break;
            case 9:
                onAdSwipeGestureClicked();
                break;
            default:
                return false;
        }

        reply.writeNoException();

        return true;
    }
}

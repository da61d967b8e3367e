/*
 * Answers incoming binder calls for a native content ad. dispatchTransaction maps transaction
 * codes 2 to 17 onto reads from the ContentAdHolder, actions on the AdWrapper, or the stored adId;
 * each handled code writes the no-exception marker and then its result to the reply parcel and
 * returns true, while any other code returns false with nothing written. Codes 12 to 14 first read
 * a Bundle argument from the request parcel.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

/**
 * Binder stub answering the native content ad transaction codes.
 */
public final class NativeContentAdStub extends BinderStub implements IInterface {
    /**
     * contentAd supplies the ad's text, images and media; adHolder receives the actions (destroy,
     * click, impression, touch) and is itself returned, wrapped, for code 2.
     */
    public final ContentAdHolder contentAd;
    public final String adId;
    public final AdWrapper adHolder;

    public NativeContentAdStub(String str, AdWrapper abstractAdViewAdapter, ContentAdHolder nativeContentAd) {
        // The descriptor string names the interface this stub answers, and it has to match the
        // token its callers write.
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.contentAd = nativeContentAd;
        this.adId = str;
        this.adHolder = abstractAdViewAdapter;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 2:
                // A new AdBinderWrapper is made on every code 2 call.
                AdBinderWrapper adBinderWrapper = new AdBinderWrapper(this.adHolder);
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adBinderWrapper);
                return true;
            case 3:
                String headline = this.contentAd.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 4:
                List images;
                // images, videoController and adListener are read as fields under contentAd's
                // lock; the lock covers only that read, not writing the reply.
                synchronized (this.contentAd) {
                    images = this.contentAd.images;
                }
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 5:
                String body = this.contentAd.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 6:
                VideoControllerHolder videoController;
                synchronized (this.contentAd) {
                    videoController = this.contentAd.videoController;
                }
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, videoController);
                return true;
            case 7:
                String callToAction = this.contentAd.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 8:
                String advertiser = this.contentAd.getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 9:
                Bundle extras = this.contentAd.getExtras();
                parcel2.writeNoException();
                ParcelUtil.writeBundle(parcel2, extras);
                return true;
            case 10:
                this.adHolder.destroy();
                parcel2.writeNoException();
                return true;
            case 11:
                ImageHolder image = this.contentAd.getImage();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, image);
                return true;
            case 12:
                // The Bundle is read and checkConsumed is called before any action, so the request
                // is parsed in full before the click runs; codes 13 and 14 keep the same order.
                Bundle bundle = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.checkConsumed(parcel);
                // Clicks and touch events (14) reach the delegate under adHolder's lock, while
                // recordImpression (13) is called without taking it here.
                synchronized (this.adHolder) {
                    this.adHolder.delegate.performClick(bundle);
                }
                parcel2.writeNoException();
                return true;
            case 13:
                Bundle bundle2 = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.checkConsumed(parcel);
                boolean recorded = this.adHolder.recordImpression(bundle2);
                parcel2.writeNoException();
                // The boolean result travels as an int: 1 when recorded, 0 otherwise.
                parcel2.writeInt(recorded ? 1 : 0);
                return true;
            case 14:
                Bundle bundle3 = (Bundle) ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.checkConsumed(parcel);
                synchronized (this.adHolder) {
                    this.adHolder.delegate.reportTouchEvent(bundle3);
                }
                parcel2.writeNoException();
                return true;
            case 15:
                AdSizeHolder adSize = this.contentAd.getAdSize();
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adSize);
                return true;
            case 16:
                AdListenerHolder adListener;
                synchronized (this.contentAd) {
                    adListener = this.contentAd.adListener;
                }
                parcel2.writeNoException();
                ParcelUtil.writeInterface(parcel2, adListener);
                return true;
            case 17:
                String str = this.adId;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            default:
                return false;
        }
    }
}

/*
 * Turns each ad-service call into a binder transaction. Every method fills a parcel from
 * obtainParcel in a fixed argument order and sends it with its own transaction code. Calls with no
 * result go to transactVoid; the others go to transactForReply, whose reply parcel the method
 * reads and then recycles. The binder, string and integer given to the constructor go unchanged to
 * ServiceProxy, which owns the transaction mechanics. The receiving side must read arguments in
 * exactly the order written here, so reordering the writes or changing a code breaks the exchange.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AdServiceProxy extends ServiceProxy implements AdService {
    /**
     * All three arguments pass straight to ServiceProxy, and this class keeps no state of its own.
     */
    public AdServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    /**
     * Writes two strings, the request parcelable, three interface binders and then the extras
     * parcelable, and passes the parcel to transactVoid, so nothing is read back.
     */
    @Override
    public final void loadBannerAd(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, BannerAdParcel bannerAdParcel, AdEventCallback adEventCallback, ExtrasParcel extrasParcel) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, bannerAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        ParcelUtil.writeParcelable(data, extrasParcel);
        transactVoid(data, 13);
    }

    @Override
    public final void loadInterstitialAd(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, InterstitialAdParcel interstitialAdParcel, AdEventCallback adEventCallback) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, interstitialAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        transactVoid(data, 16);
    }

    @Override
    public final void loadAppOpenAd(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, AppOpenAdParcel appOpenAdParcel, AdEventCallback adEventCallback) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, appOpenAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        transactVoid(data, 23);
    }

    @Override
    public final void loadRewardedAd(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, RewardedAdParcel rewardedAdParcel, AdEventCallback adEventCallback) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, rewardedAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        transactVoid(data, 14);
    }

    /**
     * Unlike the other load calls, the fourth argument is an AdBinderWrapper rather than an
     * AdListenerHolder, though it is written the same way, as an interface binder.
     */
    @Override
    public final void loadNativeAd(String str, String str2, AdRequestParcel adRequestParcel, AdBinderWrapper adBinderWrapper, NativeAdParcel nativeAdParcel, AdEventCallback adEventCallback) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adBinderWrapper);
        ParcelUtil.writeInterface(data, nativeAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        transactVoid(data, 18);
    }

    /**
     * Like the banner calls, this one adds a trailing parcelable after the three interfaces; here
     * it is the view options.
     */
    @Override
    public final void loadNativeAdView(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, NativeAdViewParcel nativeAdViewParcel, AdEventCallback adEventCallback, NativeViewOptions nativeViewOptions) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, nativeAdViewParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        ParcelUtil.writeParcelable(data, nativeViewOptions);
        transactVoid(data, 22);
    }

    /**
     * Writes the same seven arguments in the same order as loadBannerAd. Only the transaction code
     * differs, 21 instead of 13, which is how the receiving side tells the two apart.
     */
    @Override
    public final void loadBannerAdWithCallbacks(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, BannerAdParcel bannerAdParcel, AdEventCallback adEventCallback, ExtrasParcel extrasParcel) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, bannerAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        ParcelUtil.writeParcelable(data, extrasParcel);
        transactVoid(data, 21);
    }

    /**
     * Uses the same argument layout as loadInterstitialAd but sends code 20 instead of 16.
     */
    @Override
    public final void loadInterstitialAdRequest(String str, String str2, AdRequestParcel adRequestParcel, AdListenerHolder adListenerHolder, InterstitialAdParcel interstitialAdParcel, AdEventCallback adEventCallback) {
        Parcel data = obtainParcel();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtil.writeParcelable(data, adRequestParcel);
        ParcelUtil.writeInterface(data, adListenerHolder);
        ParcelUtil.writeInterface(data, interstitialAdParcel);
        ParcelUtil.writeInterface(data, adEventCallback);
        transactVoid(data, 20);
    }

    /**
     * Initialization writes the interface first, before the string, unlike the load calls that
     * open with two strings. The two bundles and the extras follow as parcelables, in that order,
     * and the init callback comes last.
     */
    @Override
    public final void initialize(AdListenerHolder adListenerHolder, String str, Bundle bundle, Bundle bundle2, ExtrasParcel extrasParcel, InitCallback initCallback) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, adListenerHolder);
        data.writeString(str);
        ParcelUtil.writeParcelable(data, bundle);
        ParcelUtil.writeParcelable(data, bundle2);
        ParcelUtil.writeParcelable(data, extrasParcel);
        ParcelUtil.writeInterface(data, initCallback);
        transactVoid(data, 1);
    }

    /**
     * Sends a single string with code 19, and nothing is read back.
     */
    @Override
    public final void setAppId(String str) {
        Parcel data = obtainParcel();
        data.writeString(str);
        transactVoid(data, 19);
    }

    /**
     * Sends an empty parcel with code 2 and reads one VersionInfoParcel from the reply through its
     * CREATOR. The reply is recycled before the object read from it is returned.
     */
    @Override
    public final VersionInfoParcel getSdkVersionInfo() {
        Parcel reply = transactForReply(obtainParcel(), 2);
        VersionInfoParcel versionInfoParcel = (VersionInfoParcel) ParcelUtil.readParcelable(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfoParcel;
    }

    /**
     * Identical to getSdkVersionInfo except that it uses code 3.
     */
    @Override
    public final VersionInfoParcel getVersionInfo() {
        Parcel reply = transactForReply(obtainParcel(), 3);
        VersionInfoParcel versionInfoParcel = (VersionInfoParcel) ParcelUtil.readParcelable(reply, VersionInfoParcel.CREATOR);
        reply.recycle();
        return versionInfoParcel;
    }

    /**
     * The reply carries the boolean as an int, and any non-zero value counts as true, so 1 and -1
     * both give true.
     */
    @Override
    public final boolean isLoaded(AdListenerHolder adListenerHolder) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, adListenerHolder);
        Parcel reply = transactForReply(data, 15);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    /**
     * Has the same shape as isLoaded but uses code 24. The reply is recycled right after its
     * single int is read.
     */
    @Override
    public final boolean isShowing(AdListenerHolder adListenerHolder) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, adListenerHolder);
        Parcel reply = transactForReply(data, 24);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    /**
     * Has the same shape as isLoaded but uses code 17.
     */
    @Override
    public final boolean isReady(AdListenerHolder adListenerHolder) {
        Parcel data = obtainParcel();
        ParcelUtil.writeInterface(data, adListenerHolder);
        Parcel reply = transactForReply(data, 17);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final ImageHolder getVideoController() {
        // Reads a strong binder from the reply and wraps it with ImageHolderStub.asInterface
        // before the reply is recycled. What comes back for a null binder depends on that stub.
        Parcel reply = transactForReply(obtainParcel(), 5);
        ImageHolder asInterface = ImageHolderStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return asInterface;
    }
}

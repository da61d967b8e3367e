/*
 * Receives the banner SDK's load result for the holder's bannerAd. On success it routes the ad's
 * interaction events to bannerAd, adds the banner view to bannerAd's container, and keeps the
 * callback returned by the config's onSuccess. On failure it logs a warning and reports the same
 * error through that config.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;

public final class PangleBannerLoadListener implements PAGBannerAdLoadListener {
    public final PangleBannerLoader holder;

    public PangleBannerLoadListener(PangleBannerLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        PAGBannerAd pagBannerAd = (PAGBannerAd) ad;
        PangleBannerAd bannerAd = holder.bannerAd;
        pagBannerAd.setAdInteractionListener(bannerAd);
        bannerAd.adContainer.addView(pagBannerAd.getBannerView());
        // The callback is obtained only after the view is attached, and the result of onSuccess
        // must be a BannerAdCallback for the cast to succeed.
        bannerAd.bannerAdListener = (BannerAdCallback) bannerAd.adConfig.onSuccess(bannerAd);
    }

    @Override
    public final void onError(int code, String message) {
        // Code and message become one ErrorInfo, so the warning and the reported failure carry the
        // same details.
        ErrorInfo pangleAdError = ParcelWriter.createError(code, message);
        Log.w(PangleMediationAdapter.TAG, pangleAdError.toString());
        holder.bannerAd.adConfig.reportFailure(pangleAdError);
    }
}

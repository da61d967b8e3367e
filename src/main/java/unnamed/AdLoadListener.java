/*
 * Passes ad load results on to a ShaderCompiler listener. Failures are converted with
 * toLoadAdError, and success hands over the LoadedAd stored at construction.
 */
package unnamed;

public final class AdLoadListener extends AdLoadCallbackStub
{
    /**
     * This listener gets both the failure and the success callbacks.
     */
    public final ShaderCompiler failureListener;
    public final LoadedAd loadedListener;


    public AdLoadListener(ShaderCompiler listener, LoadedAd ad) {
        this.failureListener = listener;
        this.loadedListener = ad;
    }

    @Override
    public final void onLoadFailed(AdErrorParcel adErqParcel) {
        ShaderCompiler listener = this.failureListener;
        if (listener != null)
            listener.onAdFailedToLoad(adErqParcel.toLoadAdError());
    }

    @Override
    public final void onLoadSucceeded()
    {
        ShaderCompiler listener = this.failureListener;
        // Success is reported only when both the listener and the ad are non-null; otherwise the
        // callback is dropped without error.
        if (listener != null)
        {
            LoadedAd ad = this.loadedListener;
            if (ad != null)
                listener.onAdLoaded(ad);
        }
    }
}

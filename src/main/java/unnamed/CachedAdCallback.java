/*
 * Applies a cached in-house ad to the ad object chosen by kind, treating it like a fresh load:
 * store the JSON, set loaded, then tell that ad's listener. target must be an AdInitializer for
 * kind 0 and an AdRequester for kind 2. Any other kind ignores both outcomes.
 */
package unnamed;

/**
 * The offline fallback of an in-house ad whose request failed: a cached ad becomes the ad to show
 * (kind 0: app-open AdInitializer, kind 2: interstitial AdRequester), else the failure is reported.
 * Kind 1 (the verifier) only hears nothing.
 */
public final class CachedAdCallback implements ParallelRunner {
    public final int kind;
    public final Object target;

    public CachedAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCachedAd(String offlineJson) {
        if (kind == 0) {
            AdInitializer ad = (AdInitializer) target;
            // offlineData and loaded are set before the listener runs, so a listener that shows
            // the ad at once finds it ready.
            ad.offlineData = offlineJson;
            ad.loaded = true;
            if (ad.listener != null) {
                ad.listener.onAdLoaded(ad);
            }
        } else if (kind == 2) {
            AdRequester ad = (AdRequester) target;
            ad.offlineData = offlineJson;
            ad.loaded = true;
            if (ad.loadCallback != null) {
                ad.loadCallback.onAdLoaded();
            }
        }
    }

    @Override
    public void onError(String error) {
        if (kind == 0) {
            AdInitializer ad = (AdInitializer) target;
            // With no listener registered, the failure is dropped.
            if (ad.listener != null) {
                ad.listener.onAdFailToLoad(error);
            }
        } else if (kind == 2) {
            AdRequester ad = (AdRequester) target;
            if (ad.loadCallback != null) {
                ad.loadCallback.onAdFailedToLoad(error);
            }
        }
    }
}

/*
 * Supplies three ways to get a banner ad manager for one context, size and ad unit. loadLocally
 * asks the core held by the loader holder, and loadRemotely asks a client through a binder
 * wrapper. fallback records a banner fallback and returns a placeholder.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class BannerLoader extends AdLoaderBase {

    public final Context context;
    public final AdSize adSize;
    public final String adUnitId;
    public final IAdsService adRequest;
    public final AdLoaderHolder adLoader;

    public BannerLoader(
            final AdLoaderHolder loader,
            final Context context,
            final AdSize adSize,
            final String adUnitId,
            final IAdsService adRequest
    ) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        // Only the loader holder is null-checked; the other arguments are stored as given.
        Objects.requireNonNull(loader);
        this.adLoader = loader;
    }

    @Override
    public Object fallback() {
        AdLoaderHolder.recordFallback(context, "banner");
        return new AdPlaceholder();
    }

    @Override
    public Object loadLocally() {
        AdsCore instance = (AdsCore) adLoader.core;
        return instance.newBannerAdManager(context, adSize, adUnitId, adRequest, 1);
    }

    @Override
    public Object loadRemotely(AdLoaderClient client) {
        AdBinderWrapper binderWrapper = new AdBinderWrapper(context);
        return client.createBannerAdManager(binderWrapper, adSize, adUnitId, adRequest, 262180000);
    }

}

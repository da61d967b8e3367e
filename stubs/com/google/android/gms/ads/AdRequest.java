// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.AdRequest (not served).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdRequest {
    private final Map<String, Bundle> networkExtras;
    private final String contentUrl;
    private final List<String> neighboringContentUrls;

    protected AdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
        contentUrl = builder.contentUrl;
        neighboringContentUrls = builder.neighboringContentUrls;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public List<String> getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass.getName());
    }

    public static class Builder {
        final Map<String, Bundle> networkExtras = new HashMap<>();
        String contentUrl;
        List<String> neighboringContentUrls = new ArrayList<>();

        /**
         * Any value is kept here, even null or empty; the SDK's builder rejects a null, empty or
         * overlong content URL.
         */
        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public Builder setNeighboringContentUrls(List<String> urls) {
            neighboringContentUrls = new ArrayList<>(urls);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest (not served).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    private final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }

    public PAGBannerSize getAdSize() {
        return size;
    }
}

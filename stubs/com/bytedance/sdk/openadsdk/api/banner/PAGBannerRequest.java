// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest (not served).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    /**
     * The size is ignored here, unlike Pangle, which requests a banner of it.
     */
    public PAGBannerRequest(PAGBannerSize size) {
    }
}

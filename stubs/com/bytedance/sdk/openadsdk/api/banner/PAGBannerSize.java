// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize (not served).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    /**
     * These sizes carry no width or height here, unlike Pangle's.
     */
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize();
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize();
    public static final PAGBannerSize BANNER_W_728_H_90 = new PAGBannerSize();

    private PAGBannerSize() {
    }
}

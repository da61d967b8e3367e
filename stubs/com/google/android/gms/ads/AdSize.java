// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.AdSize (not served).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return (int) (width * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getHeightInPixels(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Anchored adaptive banner: the given width, about a seventh of it high, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The context is unused here, so height follows width alone: 320 gives 320 / 7 = 45,
        // raised to 50; the SDK also reads the device's screen.
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp / 7)));
    }

    /** Inline adaptive banner: the given width and at most the given height. */
    public static AdSize getInlineAdaptiveBannerAdSize(int widthDp, int maxHeightDp) {
        return new AdSize(widthDp, maxHeightDp);
    }
}

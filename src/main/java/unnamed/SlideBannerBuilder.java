/*
 * Mutable settings object: callers assign the public fields directly and then call build(), which
 * passes this builder itself to the LoginCallbackHolder constructor.
 */
package unnamed;

import android.app.Activity;

/**
 * Settings of an in-house slide banner (a cross-promotion ad in a dialog over the screen); build()
 * makes the banner. The result screens spell some settings two ways (placementId/adId,
 * maxCount/adType, autoShow/showImmediately); either is used.
 */
public final class SlideBannerBuilder {
    public final Activity activity;
    public String placementId;
    public String adId;
    public int maxCount;
    public int adType;
    public boolean autoShow;
    public boolean showImmediately;
    /**
     * Cancelable and both ratios have non-zero defaults; every other field starts as null, 0 or
     * false until a caller sets it.
     */
    public boolean cancelable = true;
    public float widthRatio = 1f;
    public float heightRatio = 1f;
    public SlideBannerCloseListener closeListener;
    public SlideBannerClickListener clickListener;
    public SlideBannerShowListener onShowListener;
    public SlideBannerDismissListener onDismissListener;
    public BannerLoadCallback loadListener;

    public SlideBannerBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new holder from this builder, using whatever the fields hold at that
     * moment.
     */
    public LoginCallbackHolder build() {
        return new LoginCallbackHolder(this);
    }
}

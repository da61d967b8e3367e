/*
 * Answers which banner path a screen takes, based on a global ads flag.
 */
package unnamed;

/**
 * A screen's own state object, built lazily for BaseActivity (ConfigSupplier kind 0,
 * getAppConfig).
 */
public final class ScreenState {
    /**
     * True when network banners are on (MultiAdConfig), so a screen sizes its container and loads its
     * MultiBannerAd after layout (AppUtils.setupBanner); false: the in-house banner loads at once.
     */
    public boolean shouldDeferBanner() {
        // Read on each call rather than cached, so a changed config takes effect at the next
        // banner setup.
        return com.obrinex.libads.utils.MultiAdConfig.INSTANCE.isAdsEnabled();
    }
}

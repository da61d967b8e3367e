/*
 * Supplies application values to callers that take a no-argument initializer. Only kind 4 is
 * handled; every other kind throws IllegalStateException.
 */
package unnamed;

import com.obrinex.cropvideo.CropVideoApplication;

/**
 * Values the application hands to the ads library. Kind 4: the ads session count
 * (PREFS_SESSION_COUNT_ADS, counted once per process start).
 */
public final class ProviderFunction implements Initializer {
    public final int kind;
    public final CropVideoApplication app;

    public ProviderFunction(int kind, CropVideoApplication app) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            // Read through the lazily created sessionPrefs holder; it gives 0 before any count has
            // been stored.
            return ((AdKey) app.sessionPrefs.getValue()).getPrefs().getInt("PREFS_SESSION_COUNT_ADS", 0);
        }
        throw new IllegalStateException("ProviderFunction kind " + kind);
    }
}

/*
 * Each instance computes one value when invoked, chosen by kind, from the manager's application or
 * its stored preferences.
 */
package unnamed;

import com.obrinex.libads.multi.MultiAppOpenAd;

/**
 * Values the app-open manager builds lazily. Kind 0: its app-open ad over the application
 * context; kind 1: the ads session count (PREFS_SESSION_COUNT_ADS).
 */
public final class AppOpenCallback implements Initializer {
    public final AppOpenAdManager manager;
    public final int kind;

    public AppOpenCallback(AppOpenAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // A new ad is built on every invoke, so a caller that wants one shared ad must
                // keep the result.
                return new MultiAppOpenAd(manager.app);
            case 1:
                // Read fresh on each invoke, and 0 when the count was never stored.
                return manager.purchaseStore.getPrefs().getInt("PREFS_SESSION_COUNT_ADS", 0);
            default:
                // An unknown kind fails when invoked, not when constructed.
                throw new IllegalStateException("AppOpenCallback kind " + kind);
        }
    }
}

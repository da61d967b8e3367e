/*
 * Runnable that hands a stored token to an AppLovinBidTokenCollectionListener through one of two
 * static methods on com.applovin.impl.l2: mode 0 calls o, and every other mode calls I.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenNotifier implements Runnable {
    public final int mode;
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;

    public BidTokenNotifier(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.mode = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.token = str;
    }

    @Override
    public final void run() {
        // Nothing here checks listener or token; they are passed through as given.
        switch (this.mode) {
            case 0:
                com.applovin.impl.l2.o(this.listener, this.token);
                return;
            default:
                com.applovin.impl.l2.I(this.listener, this.token);
                return;
        }
    }
}

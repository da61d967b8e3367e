/*
 * Defers one ad listener notification so it can run as a Runnable: the constructor captures a
 * flag, a listener, an ad and a kind code, and run() forwards the first three to one of four
 * static helpers chosen by kind.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdEventRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    public AdEventRunnable(boolean z, MaxAdListener maxAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.flag = z;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        int i = this.kind;
        MaxAd maxAd = this.ad;
        MaxAdListener maxAdListener = this.listener;
        boolean z = this.flag;
        // Kinds 0, 1 and 2 each pick their own helper; any other value, negative ones included,
        // falls to the default helper.
        switch (i) {
            case 0:
                com.applovin.impl.l2.h(z, maxAdListener, maxAd);
                return;
            case 1:
                com.applovin.impl.l2.M(z, maxAdListener, maxAd);
                return;
            case 2:
                com.applovin.impl.l2.C(z, maxAdListener, maxAd);
                return;
            default:
                com.applovin.impl.l2.g(z, maxAdListener, maxAd);
                return;
        }
    }
}

/*
 * Function1 callback that moves the splash screen on once an ad step finishes, choosing by kind
 * between opening home and continuing the splash flow.
 */
package unnamed;

import com.obrinex.cropvideo.screen.start.StartActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The splash screen's "ad step done" callbacks (the argument, whether an ad was shown, is not
 * needed). Kind 0: the interstitial after the paywall closed, open home. Kinds 1 and 2: the
 * start ad (1) or the interstitial preload before the paywall (2) is done or timed out, route on.
 */
@SuppressWarnings("rawtypes")
public final class AdCallback implements Function1 {
    public final StartActivity activity;
    public final int kind;

    public AdCallback(StartActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object shown) {
        // A callback that arrives after the screen is finishing or destroyed does nothing, so no
        // navigation starts from a closed activity.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                activity.openMain();
                break;
            case 1:
            case 2:
                activity.proceedAfterSplash();
                break;
            default:
                // Kinds other than 0, 1 and 2 are a programming error and throw.
                throw new IllegalStateException("AdCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}

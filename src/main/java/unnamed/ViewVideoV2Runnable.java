/*
 * Work posted to run later on ViewVideoV2Activity, chosen by kind. Both back paths set hasShownAd
 * before trying an ad. The interstitial path finishes only when the show fails. The
 * cross-promotion path finishes when pendingJob is null or its showAd returns false.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;

import kotlin.Unit;

/**
 * ViewVideoV2Activity's delayed steps. kind 0: back shows the interstitial (the ad listener
 * finishes the screen when it closes). 1: the sheet starts half open once laid out. 2: back shows
 * the cross-promotion ad, or finishes when it can't.
 */
public final class ViewVideoV2Runnable implements Runnable {
    private final ViewVideoV2Activity activity;
    private final int kind;

    public ViewVideoV2Runnable(ViewVideoV2Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewVideoV2Activity a = activity;
        switch (kind) {
            case 0:
                // Set before the attempt, so the flag is true even when the show then fails.
                a.hasShownAd = true;
                a.getInterstitialAd().maybeShowAd(a, shown -> {
                    if (!shown) {
                        a.finish();
                    }
                    return Unit.INSTANCE;
                });
                return;
            case 1:
                // Goes through the lazy behaviour, so the first run creates it from the binding's
                // bottom sheet.
                a.getBottomSheet().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
                return;
            default:
                a.hasShownAd = true;
                // Every kind other than 0 and 1 takes this cross-promotion path.
                if (a.pendingJob == null || !a.pendingJob.showAd(a)) {
                    a.finish();
                }
        }
    }
}

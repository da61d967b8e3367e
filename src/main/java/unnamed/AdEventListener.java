package unnamed;

import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.libads.base.FullScreenAdListener;

/**
 * Receives ad events, plus separate calls when an ad shows and dismisses. Subclasses override what
 * they need; kind 1 is the onboarding interstitial's listener, whose "remove ads" opens the paywall.
 */
public class AdEventListener implements FullScreenAdListener {
    public final int kind;
    public final Object target;

    public AdEventListener() {
        this(0, null);
    }

    public AdEventListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onEvent(String event) {
    }

    public void onShow() {
    }

    public void onDismiss() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    @Override
    public void onRemoveAllAdsClicked() {
        if (kind == 1) {
            ((OnboardActivity) target).goToPaywall();
        }
    }
}

/*
 * Every failure value, whether it arrives through onAdLoadFailed or handleValue, hides the stored
 * container. start and stop do nothing, and getValue2 returns the container.
 */
package unnamed;

import android.view.View;

/** Kind 1: when the in-house banner gets no ad, its container is hidden. */
public final class BannerFailureCallback extends CommonUtils {
    public final View container;

    public BannerFailureCallback(View container, int kind) {
        super(kind);
        this.container = container;
    }

    @Override
    public void onAdLoadFailed(String message) {
        // GONE, so the banner's space collapses.
        Assertions.hide(container);
    }

    @Override
    public void handleValue(String value) {
        onAdLoadFailed(value);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public Object getValue2() {
        return container;
    }
}

/*
 * Only the start of a scrub does anything. Each drag sends one event with an empty Bundle through
 * BaseActivity.logBundleEvent, and moves and stops are ignored, so the event counts drags rather
 * than positions.
 */
package unnamed;

import androidx.media3.ui.TimeBar;

/** Scrub listener of the second compress screen's time bar: logs the first scrub of a drag. */
public final class TimeBarListener implements TimeBar.OnScrubListener {
    public final int kind;

    public TimeBarListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        BaseActivity.logBundleEvent(new android.os.Bundle(), "CompressScr_Slider_Clicked");
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
    }
}

/*
 * All three scrub callbacks have empty bodies, so registering this listener adds no behavior of
 * its own to the time bar.
 */
package unnamed;

import androidx.media3.ui.TimeBar;

/** Scrubbing on ViewVideoV2Activity's time bar (kind 1); the player view's controller does the seeking itself. */
public final class TimeBarScrubListener implements TimeBar.OnScrubListener {
    public TimeBarScrubListener(int kind) {
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long position) {
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
    }
}

/*
 * Scrub listener for a TimeBar that logs one analytics event through the enhance screen when the
 * user starts dragging; moving and releasing the slider do nothing.
 */
package unnamed;

import androidx.media3.ui.TimeBar;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

public final class EnhanceSliderListener implements TimeBar.OnScrubListener {
    public final EnhanceVideoActivity activity;

    public EnhanceSliderListener(EnhanceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrubMove(TimeBar defaultTimeBar, long j2) {
    }

    @Override
    public final void onScrubStart(TimeBar defaultTimeBar, long j2) {
        this.activity.logEvent("EnhanceScr_Slider_Clicked");
    }

    @Override
    public final void onScrubStop(TimeBar defaultTimeBar, long j2, boolean z) {
    }
}

package unnamed;

import androidx.media3.ui.DefaultTimeBar;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

public final class EnhanceSliderListener implements ScrubListener {
    public final EnhanceVideoActivity activity;

    public EnhanceSliderListener(EnhanceVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrubMove(DefaultTimeBar defaultTimeBar, long j2) {
    }

    /**
     * Only the start of a scrub is logged, so one drag logs one event. Moves and stops do nothing.
     */
    @Override
    public final void onScrubStart(DefaultTimeBar defaultTimeBar, long j2) {
        this.activity.logEvent("EnhanceScr_Slider_Clicked");
    }

    @Override
    public final void onScrubStop(DefaultTimeBar defaultTimeBar, long j2, boolean z) {
    }
}

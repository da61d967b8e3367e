// Stands in for Media3 ProgressiveMediaPeriod's ForwardingSeekMap: the wrapped seek map with the period's duration.
package unnamed;

public class ClippingTimeline implements MediaTimeline {
    public final PlaybackController period;
    public final MediaTimeline inner;

    public ClippingTimeline(PlaybackController period, MediaTimeline inner) {
        this.period = period;
        this.inner = inner;
    }

    @Override
    public long getDurationUs() {
        return period.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return inner.isSeekable();
    }
}

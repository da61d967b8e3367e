// Stands in for Media3's SeekMap.Unseekable: a seek map of a known (or unset) duration that cannot seek.
package unnamed;

public class UnsetTimeline implements MediaTimeline {
    public final long durationUs;

    public UnsetTimeline(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}

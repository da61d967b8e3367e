// Stands in for Media3's SeekMap (androidx.media3.extractor.SeekMap) as the copied ProgressiveMediaPeriod code uses it.
package unnamed;

public interface MediaTimeline {
    long getDurationUs();

    boolean isSeekable();
}

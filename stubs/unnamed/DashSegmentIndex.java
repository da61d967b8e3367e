// Stands in for Media3 DASH's DashSegmentIndex (media3-exoplayer-dash is not on the class path), in its obfuscated spelling.
package unnamed;

public interface DashSegmentIndex {
    /** isExplicit */
    boolean A();
    /** getFirstSegmentNum */
    long D();
    /** getSegmentCount */
    long G(long periodDurationUs);
    /** getAvailableSegmentCount */
    long H(long periodDurationUs, long nowUnixTimeUs);
    /** getTimeUs */
    long a(long segmentNum);
    /** getDurationUs */
    long c(long segmentNum, long periodDurationUs);
    /** getFirstAvailableSegmentNum */
    long h(long periodDurationUs, long nowUnixTimeUs);
    /** getNextSegmentAvailableTimeUs */
    long l(long periodDurationUs, long nowUnixTimeUs);
    /** getSegmentNum */
    long t(long timeUs, long periodDurationUs);
    /** getSegmentUrl */
    c82 n(long segmentNum);
}

/*
 * Mutable description of one playback period: uid, id, window index, duration in microseconds, ad
 * playback state and placeholder flag. setPeriod fills it, and equals and hashCode cover all six
 * fields. Ad lookups go through the ad groups in adPlaybackState.
 */
package unnamed;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.MediaLibraryInfo;

import java.util.Objects;

public final class PeriodInfo {
    public Object uid;

    public Object id;

    public int windowIndex;

    public long durationUs;
    public AdPlaybackState adPlaybackState;

    public boolean isPlaceholder;

    static {
        String tag = MediaLibraryInfo.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
        Integer.toString(3, 36);
        Integer.toString(4, 36);
    }

    public PeriodInfo() {
        adPlaybackState = AdPlaybackState.NONE;
    }

    /**
     * adPlaybackState is reset to NONE on every call, so ad data from a previous period never
     * carries over.
     */
    public final void setPeriod(Object uid, Object id, int windowIndex, long durationUs, boolean isPlaceholder) {
        AdPlaybackState emptyState = AdPlaybackState.NONE;
        this.uid = uid;
        this.id = id;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        adPlaybackState = emptyState;
        this.isPlaceholder = isPlaceholder;
    }

    /**
     * A count of -1 means the group's ad count is unknown, and the result is then media3's
     * time-unset value, Long.MIN_VALUE + 1. Otherwise adIndex must lie within durationsUs.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndex) {
        AdPlaybackState.AdGroup adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndex];
        }
        return -9223372036854775807L;
    }

    /**
     * The getClass result is discarded; the call only makes the group lookup run and fail if it
     * yields null.
     */
    public final void requireAdGroup(int adGroupIndex) {
        adPlaybackState.getAdGroup(adGroupIndex).getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact runtime class, not just an instanceof match.
        if (obj != null && PeriodInfo.class.equals(obj.getClass())) {
            PeriodInfo other = (PeriodInfo) obj;
            if (Objects.equals(uid, other.uid) && Objects.equals(id, other.id)
                    && windowIndex == other.windowIndex && durationUs == other.durationUs
                    && isPlaceholder == other.isPlaceholder
                    && Objects.equals(adPlaybackState, other.adPlaybackState)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object uid = this.uid;
        int zero = 0;
        int uidHash;
        if (uid == null) {
            uidHash = 0;
        } else {
            uidHash = uid.hashCode();
        }
        Object id = this.id;
        int idHash = id != null ? id.hashCode() : zero;
        // 217 is 7 × 31, so the hash starts from seed 7 and folds each field in with multiplier
        // 31; 961 is 31 × 31.
        uidHash += 217;
        int partial = (uidHash * 31 + idHash) * 31 + windowIndex;
        long duration = this.durationUs;
        int partial2 = (partial * 31 + (int) (duration ^ duration >>> 32)) * 961 + (isPlaceholder ? 1 : 0);
        return adPlaybackState.hashCode() + partial2 * 31;
    }
}

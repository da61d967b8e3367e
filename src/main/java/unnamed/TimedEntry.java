/*
 * List of items tagged with a microsecond time and ordered by it; timeUs starts at Long.MIN_VALUE
 * + 1, so entries with no time yet sort first.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedEntry implements Comparable {
    public long timeUs = -9223372036854775807L;
    public final ArrayList items = new ArrayList();

    @Override
    public final int compareTo(Object obj) {
        TimedEntry other = (TimedEntry) obj;
        return Long.compare(this.timeUs, other.timeUs);
    }
}

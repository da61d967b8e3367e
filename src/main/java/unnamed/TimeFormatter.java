/*
 * formatSeconds splits a count of seconds into hours, minutes and seconds. The millisecond entry
 * points clamp negatives to zero and truncate to whole seconds before calling it.
 */
package unnamed;

import java.util.Locale;

/** Formats playback times as "mm:ss", or "h:mm:ss" from one hour on. */
public final class TimeFormatter {

    public static String formatSeconds(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds / 60) % 60;
        long seconds = totalSeconds % 60;
        // Hours are not zero-padded. Examples: 3 725 s gives 1:02:05, 65 s gives 01:05 and 36 000
        // s gives 10:00:00.
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** A time in milliseconds; negative times show as 00:00. */
    public static String formatTime(int ms) {
        return formatSeconds(Math.max(0, ms) / 1000L);
    }

    public static String formatDuration(int ms) {
        return formatTime(ms);
    }

    public static String format(int ms) {
        return formatTime(ms);
    }
}

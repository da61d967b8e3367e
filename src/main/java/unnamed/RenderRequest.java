/*
 * Mutable holder passed from the screen that sets up a render to the code that runs it; its fields
 * are filled in one by one.
 */
package unnamed;

import java.util.Locale;

/**
 * One trim or mp3 render: the input, the cut (in ms and as ffmpeg times), the service, whether the
 * output is audio, and the output path that WindowHolder.prepareOutputPath fills in.
 */
public final class RenderRequest {
    public String inputPath;
    public int startMs;
    public String startTime;
    public int endMs;
    public String endTime;
    public Object service;
    public Object isAudio;
    public String outputPath;

    /** Formats ms as ffmpeg's HH:MM:SS.mmm, e.g. 65250 as 00:01:05.250. */
    public static String formatTime(RenderRequest request, int ms) {
        // Negative input is clamped to 0, giving 00:00:00.000. Hours do not wrap, so 90000000 ms
        // gives 25:00:00.000.
        int total = Math.max(ms, 0);
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", total / 3600000, total / 60000 % 60,
                total / 1000 % 60, total % 1000);
    }
}

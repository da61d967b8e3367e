/*
 * One object serves as all three ffmpeg-kit callbacks. kind is stored but never read, so every
 * instance logs output lines and ignores completion and statistics alike.
 */
package unnamed;

import com.antonkarpenko.ffmpegkit.Log;
import com.antonkarpenko.ffmpegkit.LogCallback;
import com.antonkarpenko.ffmpegkit.FFmpegSession;
import com.antonkarpenko.ffmpegkit.FFmpegSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.Statistics;
import com.antonkarpenko.ffmpegkit.StatisticsCallback;

/**
 * Logging callbacks. Kind 2: ffmpeg's output lines of a RenderService run, to the debug log.
 * Kinds 23 and 24: the voice changer's probe run, whose completion and statistics are ignored.
 */
public final class ErrorLogger implements LogCallback, FFmpegSessionCompleteCallback, StatisticsCallback {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(Log log) {
        // Each line goes to the Android debug log under a fixed tag, prefixed with "ffmpeg: " so
        // it can be filtered.
        android.util.Log.d("ninhnau", "ffmpeg: " + log.getMessage());
    }

    @Override
    public void apply(FFmpegSession session) {
    }

    @Override
    public void apply(Statistics statistics) {
    }
}

package unnamed;

import com.antonkarpenko.ffmpegkit.Log;
import com.antonkarpenko.ffmpegkit.LogCallback;

/** Logging callbacks. Kind 2: ffmpeg's output lines of a RenderService run, to the debug log. */
public final class ErrorLogger implements LogCallback {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(Log log) {
        android.util.Log.d("ninhnau", "ffmpeg: " + log.getMessage());
    }
}

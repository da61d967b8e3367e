/*
 * Receives FFmpegKit callbacks for a render run by RenderService, one interface method per kind.
 * Completion is passed on to SuccessCallback.finish together with the service's output path. Each
 * statistics update is turned into a whole percentage of the service's duration and reported
 * through updateProgress.
 */
package unnamed;

import com.antonkarpenko.ffmpegkit.FFmpegSession;
import com.antonkarpenko.ffmpegkit.FFmpegSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.ReturnCode;
import com.antonkarpenko.ffmpegkit.Statistics;
import com.antonkarpenko.ffmpegkit.StatisticsCallback;
import com.obrinex.cropvideo.service.RenderService;

/**
 * FFmpegKit callbacks of a RenderService run. Kind 1: the session ended, judged against the
 * service's outputPath. Kind 2: statistics, turned into a progress percentage of durationMs.
 */
public final class RenderCallback implements FFmpegSessionCompleteCallback, StatisticsCallback {
    public final RenderService service;
    public final int kind;

    public RenderCallback(RenderService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void apply(FFmpegSession session) {
        // The output path is read when the session ends, not when the callback is built.
        SuccessCallback.finish(service, session, service.outputPath);
    }

    @Override
    public void apply(Statistics statistics) {
        // A zero or negative duration skips the update, which keeps the division from running on
        // 0.
        long duration = service.durationMs;
        if (duration > 0) {
            // Statistics time and durationMs must share one unit: 4500 of 18000 gives 25. A time
            // past the duration yields more than 100.
            service.updateProgress((int) (statistics.getTime() * 100.0 / duration));
        }
    }
}

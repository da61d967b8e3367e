/*
 * Completion callback that maps an FFmpeg session's return code to a RenderService outcome. It
 * does so through the static finish, which receives the callback's own service and path.
 */
package unnamed;

import com.antonkarpenko.ffmpegkit.FFmpegSession;
import com.antonkarpenko.ffmpegkit.FFmpegSessionCompleteCallback;
import com.antonkarpenko.ffmpegkit.ReturnCode;
import com.obrinex.cropvideo.service.RenderService;

/**
 * Completion of a render session writing to path (kind 19): success hands the output to the
 * service's checks; a cancel is left to cancelRender; a failure is reported, except that a trim not
 * yet retried goes through the output check, which retries it once.
 */
public final class SuccessCallback implements FFmpegSessionCompleteCallback {
    public final RenderService service;
    public final int kind;
    public final String path;

    public SuccessCallback(RenderService service, int kind, String path) {
        this.service = service;
        this.kind = kind;
        this.path = path;
    }

    @Override
    public void apply(FFmpegSession session) {
        finish(service, session, path);
    }

    static void finish(RenderService service, FFmpegSession session, String path) {
        ReturnCode code = session.getReturnCode();
        // Success and cancel are tested first, so the trim branch below applies only to codes that
        // are neither.
        if (ReturnCode.isSuccess(code)) {
            service.handleRenderSuccess(path);
        } else if (ReturnCode.isCancel(code)) {
            return;
        } else if (service.renderType == 3 && !service.retried) {
            service.handleRenderSuccess(path);
        } else {
            // The reason string is the fixed prefix followed by the code's string form.
            service.handleRenderFailure("ffmpeg_return_code_" + code);
        }
    }
}

/*
 * Runs as a coroutine body. create copies the captured service, size refs and input path into a
 * fresh instance, and invoke starts it. invokeSuspend builds the output path, stores it on the
 * service and hands an ffmpeg scale command to the service to execute.
 */
package unnamed;

import android.os.Environment;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.service.RenderService;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The compress render of RenderService: scales the input to width x height (rounded down to even
 * numbers, as libx264 needs) into a new file under DCIM/app_name_create/video_folder_new.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RenderService service;
    public final Ref.IntRef width;
    public final Ref.IntRef height;
    public final String inputPath;

    public RenderTask(RenderService service, Ref.IntRef width, Ref.IntRef height, String inputPath, Continuation completion) {
        super(2, completion);
        this.service = service;
        this.width = width;
        this.height = height;
        this.inputPath = inputPath;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance sharing the same IntRef objects, so the size is read from
        // the refs when the body runs, not when it was created.
        return new RenderTask(service, width, height, inputPath, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RenderTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any file work starts.
        ResultKt.throwOnFailure(result);
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/"
                + service.getResources().getString(R.string.app_name_create) + "/"
                + service.getResources().getString(R.string.video_folder_new);
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String output = folder + "/" + FileHelper.newName(false);
        // Stored before running so the service knows where the result goes.
        service.outputPath = output;
        // Rounds down to an even number and never goes below 2: width 1081 gives 1080, and width 1
        // gives 0, then 2.
        int w = Math.max(2, width.element / 2 * 2);
        int h = Math.max(2, height.element / 2 * 2);
        String command = "-i \"" + inputPath + "\" -vf \"scale=" + w + ":" + h
                + "\" -c:v libx264 -preset veryfast -crf 23 -c:a aac -max_muxing_queue_size 1024 \"" + output + "\"";
        service.runFfmpegCommand(command, output);
        return Unit.INSTANCE;
    }
}

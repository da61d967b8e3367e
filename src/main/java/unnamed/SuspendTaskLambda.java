/*
 * A Function2 used as a coroutine body that never suspends. invoke checks the captured path and
 * returns Unit directly, without using the scope or continuation arguments. Kinds other than 1, 2,
 * 7 and 16 throw.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start-up check an editor launches in its lifecycle scope with the chosen video's path; kind
 * names the screen (1 compress, 2 video to MP3, 7 enhance, 16 trim). A path that names no file closes the
 * screen with the error message. The body does not suspend, so it completes at once.
 */
public final class SuspendTaskLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Activity activity;
    public final String path;
    public final Continuation<? super Unit> completion;
    public final int kind;

    public SuspendTaskLambda(Activity activity, String path, Continuation<? super Unit> completion, int kind) {
        this.activity = activity;
        this.path = path;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        switch (kind) {
            case 1:
            case 2:
            case 7:
            case 16:
                // A null path, a missing file and a directory all fail this test; for example, a
                // deleted video or a folder path closes the screen.
                if (path == null || !new File(path).isFile()) {
                    // Skipped when the screen is already finishing, so a repeated check does not
                    // toast again or call finish twice.
                    if (!activity.isFinishing()) {
                        Toast.makeText(activity, com.obrinex.cropvideo.R.string.error, Toast.LENGTH_SHORT).show();
                        activity.finish();
                    }
                }
                // Returned for every handled kind, whether the path was valid or not.
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SuspendTaskLambda kind " + kind + " has no body");
        }
    }
}

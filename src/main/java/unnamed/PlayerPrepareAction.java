/*
 * A Kotlin suspend lambda with three untyped captured values. create copies them into a fresh
 * instance with a new completion, and invoke builds that instance and runs its body. invokeSuspend
 * treats the values as a RenderRequest, a RenderService and a command string, whatever the kind.
 */
package unnamed;

import com.obrinex.cropvideo.service.RenderService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies with three captured values. Kind 5: a trim or mp3 render of RenderService,
 * running the command to the request's output path.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlayerPrepareAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PlayerPrepareAction(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PlayerPrepareAction(first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps each run's continuation separate.
        return ((PlayerPrepareAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        RenderRequest request = (RenderRequest) first;
        RenderService service = (RenderService) second;
        // The output path is stored on the service before the command runs.
        service.outputPath = request.outputPath;
        service.runFfmpegCommand((String) third, request.outputPath);
        return Unit.INSTANCE;
    }
}

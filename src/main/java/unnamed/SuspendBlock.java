/*
 * A suspend lambda built by hand. create() makes a fresh instance with the captured values and the
 * given completion, and invoke() runs that copy. invokeSuspend is the polling loop, re-entered
 * after each delay. The BooleanRef is shared with the caller, so every copy sees whether the ad
 * was already shown. ticks lives on the instance, so the count survives suspensions.
 */
package unnamed;

import android.view.View;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine body of CommonUtils.showInterstitialAd (kind 13): waits for the library's interstitial
 * (100 ms ticks, at most 5 s) while the loading overlay shows. A loaded ad is shown once (flag) and
 * onDone runs when it closes; an ad in error or a timeout hides the overlay and runs onDone.
 */
public final class SuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.BooleanRef flag;
    public final ListVideoV2Activity activity;
    public final Initializer onDone;
    public final int kind;
    public int ticks;

    public SuspendBlock(Ref.BooleanRef flag, ListVideoV2Activity activity, Initializer onDone, Continuation completion, int kind) {
        // Arity 2 matches the Function2 shape of a coroutine body that takes a scope.
        super(2, completion);
        this.flag = flag;
        this.activity = activity;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // ticks is not carried over, so each new instance starts counting from zero.
        return new SuspendBlock(flag, activity, onDone, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resume, such as a cancelled delay, before any ad check
        // runs.
        ResultKt.throwOnFailure(result);
        View loadingView = ((ListVideoBinding) activity.getBinding()).loadingOverlay.root;
        while (true) {
            // The loaded check comes before the error and timeout check, so an ad that is ready at
            // the 50th tick is still shown.
            if (activity.getInterstitialAd().isLoaded()) {
                // When flag is already set, this run ends without calling onDone and leaves that
                // to the show that set the flag.
                if (!flag.element) {
                    flag.element = true;
                    // The overlay stays up until the ad's callback runs; onDone is then called
                    // from that callback, not from this loop.
                    activity.getInterstitialAd().maybeShowAd(activity, shown -> {
                        Assertions.hide(loadingView);
                        onDone.invoke();
                        return Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            // ticks reaches 50 after fifty 100 ms delays, about 5 s; error and timeout end just as
            // a closed ad does, with the overlay hidden and onDone run.
            if (activity.getInterstitialAd().isError() || ticks >= 50) {
                Assertions.hide(loadingView);
                onDone.invoke();
                return Unit.INSTANCE;
            }
            ticks++;
            // When delay really suspends, its marker is returned and invokeSuspend later starts
            // again from the top. That works because all loop state is in ticks and flag. If delay
            // returns without suspending, the loop simply continues.
            Object delayed = DelayKt.delay(100L, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        }
    }
}

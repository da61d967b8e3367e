/*
 * A signal supplier that forwards most calls to the engine held by the secondary lazy value, and
 * builds its own asynchronous chain in loadSignal. Each lazy value is read with get() when a
 * method runs, not in the constructor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public final class SignalDelegate implements SignalSupplier {
    public final long delayMillis;
    public final LazyValue primary;
    public final LazyValue secondary;
    public final LazyValue fallback;
    public final boolean useNewPath;

    public SignalDelegate(
        LazyValue primary,
        LazyValue secondary,
        LazyValue fallback,
        boolean useNewPath,
        long delayMillis) {
        this.primary = primary;
        this.secondary = secondary;
        this.fallback = fallback;
        this.useNewPath = useNewPath;
        this.delayMillis = delayMillis;
    }

    @Override
    public final int getSignalId() {
        return ((SignalEngine) this.secondary.get()).getSignalId();
    }

    @Override
    public final String getSignalName() {
        return ((SignalEngine) this.secondary.get()).getSignalName();
    }

    @Override
    public final FutureResult getSignal(Context context, View why, Activity any) {
        return ((SignalEngine) this.secondary.get()).getSignal(context, why, any);
    }

    // Loads from the primary source when useNewPath is set, otherwise from the fallback source.
    @Override
    public final FutureResult loadSignal() {
        // Both paths wrap the source future in a catch for any Throwable, handled by a
        // SignalFallbacks value. SignalStep transforms are then chained on the result, and every
        // stage uses this same executor.
        InlineExecutor executor = InlineExecutor.INSTANCE;
        if (this.useNewPath) {
            // New path: the primary source with the PRIMARY handler, followed by step 1 and then
            // step 2.
            return FutureOps.transform(
                FutureOps.transform(
                    FutureOps.catching(
                        ChainedFuture.from(((com.google.android.gms.internal.ads.k) this.primary.get()).a()),
                        Throwable.class,
                        SignalFallbacks.PRIMARY,
                        executor),
                    new SignalStep(this, 1),
                    executor),
                new SignalStep(this, 2),
                executor);
        }
        // Old path: the fallback source with the SECONDARY handler and a single step 0.
        FutureResult future = FutureOps.transform(
            FutureOps.catching(
                ChainedFuture.from(((SignalSource) this.fallback.get()).fetchSignals()),
                Throwable.class,
                SignalFallbacks.SECONDARY,
                executor),
            new SignalStep(this, 0),
            executor);
        // Only the old path attaches this listener. It is registered on the transformed future, so
        // it runs once the whole chain has completed, whether it succeeded or failed.
        future.addListener(new IndexedTask(18, this), executor);
        return future;
    }

    @Override
    public final FutureResult prepare(Context context) {
        return ((SignalEngine) this.secondary.get()).prepare(context);
    }

    @Override
    public final void onInputEvent(InputEvent any) {
        ((SignalEngine) this.secondary.get()).onInputEvent(any);
    }

    @Override
    public final FutureResult getSignalForText(Context context, View why, String any) {
        return ((SignalEngine) this.secondary.get()).getSignalForText(context, why, any);
    }
}

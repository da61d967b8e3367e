/*
 * Recovers a failed future by deriving a replacement from the Throwable: computeFallback casts its
 * input to a FutureSource and returns the FutureHandle its apply produces, and applyResult passes
 * a FutureHandle on to setFuture.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcmb;
import com.google.android.gms.internal.ads.zzeqf;

import java.io.IOException;

import org.json.JSONException;

public final class AsyncFallbackFuture extends CatchingFutureBase {
    @Override
    public final void applyResult(Object obj) {
        setFuture((FutureHandle) obj);
    }

    @Override
    public final Object computeFallback(Object obj, Throwable th) throws zzbup, zzcmb, zzeqf, IOException, JSONException {
        FutureSource atomicHelper = (FutureSource) obj;
        FutureHandle result = atomicHelper.apply(th);
        if (result != null) {
            return result;
        }
        // A null from apply is reported through ErrorLogger with the source's text, and null is
        // then returned instead of being thrown.
        ErrorLogger.report(AnalyticsHolder.format("AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", atomicHelper));
        return null;
    }

    public AsyncFallbackFuture(FutureHandle futureHandle, Class cls, Object obj) {
        super(futureHandle, cls, obj);
    }
}

/*
 * Turns measurement calls into task objects and hands each one to the shared AppMeasurementImpl
 * through its enqueue method. Writes such as events, user id, default parameters and reset are
 * queued without waiting. Reads create a BlockingResult and queue a QueryTask that fills it. They
 * then wait a bounded time and unwrap the answer as the expected type. The three property lookups
 * at the end call the implementation directly instead of queueing.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsServiceBinder implements MeasurementApi {
    /**
     * Every task built below gets this same instance as its first argument, so the tasks work on
     * the implementation they were queued on.
     */
    public final AppMeasurementImpl appMeasurement;

    public AnalyticsServiceBinder(AppMeasurementImpl appMeasurementImpl) {
        this.appMeasurement = appMeasurementImpl;
    }

    @Override
    public final void logEventWithOrigin(String str, Bundle bundle, String str2) {
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        // The task takes the origin before the bundle, the reverse of this method's parameter
        // order; the trailing true is passed through unchanged.
        appMeasurementImpl.enqueue(new LogEventOriginTask(appMeasurementImpl, str, str2, bundle, true));
    }

    @Override
    public final void logEvent(String str, Bundle bundle, String str2) {
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new LogEventTask(appMeasurementImpl, str, str2, bundle, 0));
    }

    @Override
    public final void setUserId(String str) {
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        // StringTask with selector 1 sets the user id; resetAnalyticsData below reuses the same
        // class with selector 0.
        appMeasurementImpl.enqueue(new StringTask(appMeasurementImpl, str, 1));
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new SetDefaultParamsTask(appMeasurementImpl, bundle, 1));
    }

    @Override
    public final void resetAnalyticsData(String str) {
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new StringTask(appMeasurementImpl, str, 0));
    }

    @Override
    public final String getAppInstanceId() {
        BlockingResult blockingResult = new BlockingResult();
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        // QueryTask selectors used here and below: 0 instance id, 1 screen name, 2 screen class, 3
        // event id, 4 app id.
        appMeasurementImpl.enqueue(new QueryTask(appMeasurementImpl, blockingResult, 0));
        // Waits at most 50 ms, a tenth of the 500 ms the other queries allow, then unwraps the
        // result with String as the expected type.
        return (String) BlockingResult.unwrap(String.class, blockingResult.awaitResult(50L));
    }

    @Override
    public final String getCurrentScreenName() {
        BlockingResult blockingResult = new BlockingResult();
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new QueryTask(appMeasurementImpl, blockingResult, 1));
        return (String) BlockingResult.unwrap(String.class, blockingResult.awaitResult(500L));
    }

    @Override
    public final String getCurrentScreenClass() {
        BlockingResult blockingResult = new BlockingResult();
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new QueryTask(appMeasurementImpl, blockingResult, 2));
        return (String) BlockingResult.unwrap(String.class, blockingResult.awaitResult(500L));
    }

    @Override
    public final String getGmpAppId() {
        BlockingResult blockingResult = new BlockingResult();
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new QueryTask(appMeasurementImpl, blockingResult, 4));
        return (String) BlockingResult.unwrap(String.class, blockingResult.awaitResult(500L));
    }

    @Override
    public final long generateEventId() {
        BlockingResult blockingResult = new BlockingResult();
        AppMeasurementImpl appMeasurementImpl = this.appMeasurement;
        appMeasurementImpl.enqueue(new QueryTask(appMeasurementImpl, blockingResult, 3));
        // A non-null Long from the query is returned as is; only a null result falls through to
        // the locally built id.
        Long l = (Long) BlockingResult.unwrap(Long.class, blockingResult.awaitResult(500L));
        if (l != null) {
            return l;
        }
        // Fallback id when the query does not answer in time
        long jNanoTime = System.nanoTime();
        // getClass here only null-checks the clock field; the time itself comes straight from
        // System.currentTimeMillis.
        appMeasurementImpl.clock.getClass();
        // XOR mixes the nano counter with wall time into one seed, e.g. nanoTime 5 and millis 3
        // give seed 6.
        long currentTimeMillis = jNanoTime ^ System.currentTimeMillis();
        long j = appMeasurementImpl.eventIdCounter + 1;
        // The counter is bumped and written back before use, so successive fallbacks add 1, 2, 3
        // and so on to their random values.
        appMeasurementImpl.eventIdCounter = j;
        // nextLong spans the whole long range, so adding the counter can wrap around to a negative
        // id.
        return new Random(currentTimeMillis).nextLong() + j;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return appMeasurement.conditionalUserProperties(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return appMeasurement.userProperties(str, str2, z);
    }

    @Override
    public final int getMaxUserProperties(String str) {
        return appMeasurement.maxUserProperties(str);
    }
}

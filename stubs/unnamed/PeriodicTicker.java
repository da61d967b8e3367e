// Stand-in for a library ticker flow (emits Unit every intervalMillis; CoroutineSuspendLambda 11 and 12): only what those branches use.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public class PeriodicTicker {
    public long intervalMillis;
    public Flow<Object> ticks;
}

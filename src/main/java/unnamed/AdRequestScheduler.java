/*
 * Runs each service operation as a task object on the shared executor, records the returned future
 * in the event log under a numeric code, and then hands the future back at once. The work runs on
 * the executor's threads, so callers wait on the future, not the call. isReady is the only
 * operation that neither submits work nor logs.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AdRequestScheduler implements AdRequestService {
    public final AdRequestRepository repository;
    public final ExecutorService executor;
    public final EventLog eventLog;

    public AdRequestScheduler(AdRequestRepository repository, ExecutorService executor, EventLog eventLog) {
        this.repository = repository;
        this.executor = executor;
        this.eventLog = eventLog;
    }

    @Override
    public final ResultFuture requestAd(RequestEvent event, byte[] data, byte[] adRequest) {
        // The future is recorded before it is returned, so the log sees every submitted request,
        // whatever the caller does with it.
        TaskFuture future = FutureUtils.submit(executor, new RequestTask(this, event, data, adRequest, 8));
        eventLog.record(15321, future);
        return future;
    }

    @Override
    public final ResultFuture isReady() {
        // Completes at once with TRUE; no task is queued and nothing is logged.
        ResultFuture immediate = FutureUtils.immediate(Boolean.TRUE);
        return immediate;
    }

    @Override
    public final ResultFuture loadConfig() {
        TaskFuture future = FutureUtils.submit(executor, new SchedulerTask(this, 0));
        eventLog.record(15314, future);
        return future;
    }

    @Override
    public final TaskFuture fetchState() {
        // Uses the same task class as loadConfig, told apart only by its integer argument; unlike
        // the others, it is declared to return TaskFuture.
        TaskFuture future = FutureUtils.submit(executor, new SchedulerTask(this, 1));
        eventLog.record(15302, future);
        return future;
    }

    @Override
    public final ResultFuture sendEvent(RequestEvent event, byte[] data) {
        TaskFuture future = FutureUtils.submit(executor, new EventTask(11, this, event, data));
        eventLog.record(15305, future);
        return future;
    }
}

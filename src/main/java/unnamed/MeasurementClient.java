/*
 * Turns the callback-based Android MeasurementManager calls into suspending calls. Each static
 * helper wraps the caller's continuation in a CancellableContinuation. It then passes the manager
 * an executor argument plus a ResumeCallback that resumes that continuation, and returns
 * getResult. That result is either the COROUTINE_SUSPENDED marker, which the caller must hand
 * straight back, or the finished value. The instance methods only forward to the helpers, with
 * this as the client.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

public abstract class MeasurementClient {
    public final MeasurementManager measurementManager;

    public MeasurementClient(MeasurementManager measurementManager) {
        // A null manager fails here with NullPointerException rather than at the first call.
        measurementManager.getClass();
        this.measurementManager = measurementManager;
    }

    public static Object registerWebSourcesImpl(MeasurementClient client, WebSourceParams data, Continuation2 callback) {
        new CancellableContinuation(1, IntrinsicsKt.intercepted(callback)).initialize();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    public static Object getMeasurementApiStatusImpl(MeasurementClient client, Continuation2 callback) {
        CancellableContinuation continuationImpl = new CancellableContinuation(1, IntrinsicsKt.intercepted(callback));
        continuationImpl.initialize();
        client.measurementManager.getMeasurementApiStatus(new OutcomeReceiverAdapter(2), new ResumeCallback(continuationImpl));
        // Unlike the register helpers, this returns the completed value as it is instead of
        // replacing it with Unit.
        return continuationImpl.getResult();
    }

    public static Object registerSourceEventImpl(MeasurementClient client, DeletionRequest request, Continuation2 callback) {
        // Runs the request through runSuspending with a CoroutineContinuation instead of a direct
        // manager call; the suspended marker passes through, and any other result becomes Unit.
        Object result = ActivityUtils.runSuspending(new CoroutineContinuation(client, request, null, 18), callback);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementClient client, Uri uri, InputEvent event, Continuation2 callback) {
        CancellableContinuation continuationImpl = new CancellableContinuation(1, IntrinsicsKt.intercepted(callback));
        continuationImpl.initialize();
        // OutcomeReceiverAdapter fills the executor slot of registerSource, and ResumeCallback
        // receives the outcome that resumes the continuation.
        client.measurementManager.registerSource(uri, event, new OutcomeReceiverAdapter(2), new ResumeCallback(continuationImpl));
        Object result = continuationImpl.getResult();
        // A suspended call returns the marker so the caller can wait; a call that has already
        // resumed yields Unit, and its value is discarded.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementClient client, Uri uri, Continuation2 callback) {
        CancellableContinuation continuationImpl = new CancellableContinuation(1, IntrinsicsKt.intercepted(callback));
        continuationImpl.initialize();
        // Same pattern as registerSourceImpl, without an input event.
        client.measurementManager.registerTrigger(uri, new OutcomeReceiverAdapter(2), new ResumeCallback(continuationImpl));
        Object result = continuationImpl.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebTriggerImpl(MeasurementClient client, WebTriggerParams data, Continuation2 callback) {
        new CancellableContinuation(1, IntrinsicsKt.intercepted(callback)).initialize();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    public static Object registerWebSourceRequestImpl(MeasurementClient client, WebSourceRegistration request, Continuation2 callback) {
        new CancellableContinuation(1, IntrinsicsKt.intercepted(callback)).initialize();
        MeasurementManager manager = client.measurementManager;
        throw null;
    }

    /**
     * The instance entry points forward to the static helpers, passing this as the client.
     */
    public Object registerWebSources(WebSourceParams data, Continuation2 callback) {
        return registerWebSourcesImpl(this, data, callback);
    }

    public Object getMeasurementApiStatus(Continuation2 callback) {
        return getMeasurementApiStatusImpl(this, callback);
    }

    public Object registerSourceEvent(DeletionRequest request, Continuation2 callback) {
        return registerSourceEventImpl(this, request, callback);
    }

    public Object registerSource(Uri uri, InputEvent event, Continuation2 callback) {
        return registerSourceImpl(this, uri, event, callback);
    }

    public Object registerTrigger(Uri uri, Continuation2 callback) {
        return registerTriggerImpl(this, uri, callback);
    }

    public Object registerWebTrigger(WebTriggerParams params, Continuation2 callback) {
        return registerWebTriggerImpl(this, params, callback);
    }

    public Object registerWebSourceRequest(WebSourceRegistration request, Continuation2 callback) {
        return registerWebSourceRequestImpl(this, request, callback);
    }

}

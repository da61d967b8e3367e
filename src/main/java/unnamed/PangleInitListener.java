/*
 * Adapts SDK initialization callbacks to an InitializationCallback, which must be an
 * InitializationCallbackAdapter or the casts fail. An error is logged as a warning and reported as
 * a failure carrying the error's message. Success is forwarded to the adapter's delegate binder.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.pangle.PangleMediationAdapter;

/**
 * Pangle SDK Initialization Listener.
 */
public final class PangleInitListener implements PangleInitCallback {

    /**
     * Initialization listener
     */
    public final InitializationCallback listener;

    public PangleInitListener(final InitializationCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(final ErrorInfo error) {
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((InitializationCallbackAdapter) this.listener).onInitializationFailed(error.message);
    }

    @Override
    public final void onInitializeSuccess() {
        InitializationCallbackAdapter adapter = (InitializationCallbackAdapter) this.listener;
        try {
            ((InitializationCallbackBinder) adapter.delegate).onInitializationSucceeded();
        } catch (RemoteException e) {
            // A failed remote call is logged and not rethrown, so the SDK callback returns
            // normally.
            AdsLog.logMessage("", e);
        }
    }
}

/*
 * Implements each PlayerListener callback it overrides as an empty method, so player lifecycle and
 * error events are ignored wherever this listener is passed.
 */
package unnamed;

public final class NoOpListener implements PlayerListener {

    @Override
    public final void onPause() {

    }

    @Override
    public final void onError(ErrorInfo errorInfo, String str, String str2) {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onCreate() {

    }

    @Override
    public final void onDestroy() {

    }
}

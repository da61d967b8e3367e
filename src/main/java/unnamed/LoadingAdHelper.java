/*
 * Holds at most one pending wait: a non-null callback marks it active, and the timeout runnable on
 * the main-looper handler ends it with false after eight seconds. Every exit goes through cancel,
 * which removes the timeout and clears both fields, so a finished or cancelled wait cannot fire
 * again.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Waits for an ad to load, at most TIMEOUT_MS: finish() ends the wait early, cancel() drops it.
 * The callback runs once, on the main thread, with false when the wait timed out. A finish()
 * that comes before startLoading (an ad that loaded at once) ends the next wait right away.
 */
public final class LoadingAdHelper {
    public static final long TIMEOUT_MS = 8000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdCallback callback;
    private boolean finishedEarly;
    private final Runnable timeout = () -> complete(false);

    public void startLoading(AdCallback callback) {
        // Read before cancel, because cancel resets finishedEarly.
        boolean loaded = finishedEarly;
        cancel();
        this.callback = callback;
        if (loaded) {
            // Posted rather than called directly, so even an early result reaches the callback
            // later on the main thread and never from inside startLoading.
            handler.post(this::finish);
        } else {
            handler.postDelayed(timeout, TIMEOUT_MS);
        }
    }

    public boolean isLoading() {
        return callback != null;
    }

    public void finish() {
        if (callback == null) {
            finishedEarly = true;
            return;
        }
        complete(true);
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
        callback = null;
        finishedEarly = false;
    }

    private void complete(boolean loaded) {
        // The callback is taken and cleared before it runs, so if it starts a new wait, this
        // cancel does not wipe that wait out.
        AdCallback current = callback;
        cancel();
        if (current != null) {
            current.invoke(loaded);
        }
    }
}

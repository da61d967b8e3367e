/*
 * Wraps a screen and a kind so the same object can be posted as a Runnable or passed where an
 * Initializer is expected; both routes end in invoke.
 */
package unnamed;

/**
 * Deferred steps of a screen, posted or run through BaseActivity.runDelayed. Kind 1: ask for the
 * notification permission (API 33+; runWithDelay). Kind 2: the screen's ad-hiding hook
 * (loadContent; runWithShortDelay and the banner runnables).
 */
public final class ActivityTask implements Runnable, Initializer {
    public final BaseActivity activity;
    public final int kind;

    public ActivityTask(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        invoke();
    }

    @Override
    public Object invoke() {
        // Checked before the switch, so a finished screen returns quietly even for a kind the
        // switch would reject.
        if (!activity.isAlive()) {
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                activity.requestNotificationPermission();
                return kotlin.Unit.INSTANCE;
            case 2:
                activity.loadContent();
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 0, or any number other than 1 and 2, reaches this only on a live screen.
                throw new IllegalStateException("ActivityTask kind " + kind);
        }
    }
}

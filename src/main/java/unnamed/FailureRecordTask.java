/*
 * Defers a purchase start. The constructor captures the billing client, activity and tile data,
 * and run starts a purchase only for a locked tile whose param is a String; kind is not consulted.
 */
package unnamed;

import android.app.Activity;

/**
 * Kind 0: a click that FeatureClickHandler hands over to the UI thread. A locked tile with a
 * product id goes to the billing client's purchase flow.
 */
public final class FailureRecordTask implements Runnable {
    public final IapClient client;
    public final Activity activity;
    public final Object param;
    public final boolean locked;
    public final int kind;

    public FailureRecordTask(IapClient client, Activity activity, Object param, boolean locked, int kind) {
        this.client = client;
        this.activity = activity;
        this.param = param;
        this.locked = locked;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Unlocked tiles and non-String params do nothing here.
        if (locked && param instanceof String) {
            client.purchase(activity, (String) param);
        }
    }
}

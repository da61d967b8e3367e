/*
 * Runnable that does one of two jobs, chosen by which constructor built it. Kind 0 shows an alert
 * dialog for a context and message. Kind 1 clears a shared AtomicBoolean and then passes two flags
 * to a provider client. Both jobs read the same four fields, so payload, extra and the two
 * booleans mean different things per kind, and run() casts them back to the types its constructor
 * stored.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AlertRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Serializable extra;
    public final boolean isError;
    public final boolean isNeutral;

    public AlertRunnable(AlertSource source, Context context, String message, boolean isError, boolean isNeutral) {
        this.kind = 0;
        this.payload = context;
        this.extra = message;
        this.isError = isError;
        this.isNeutral = isNeutral;
    }

    /**
     * Stores the provider state as payload and the AtomicBoolean as extra; showDialog and hasDoc
     * travel in the isError and isNeutral fields and reach applyState in that order.
     */
    public AlertRunnable(ProviderState providerState, AtomicBoolean lock, boolean showDialog, boolean hasDoc) {
        this.kind = 1;
        this.payload = providerState;
        this.extra = lock;
        this.isError = showDialog;
        this.isNeutral = hasDoc;
    }

    @Override
    public final void run() {
        boolean neutral;
        boolean error;
        Serializable extra;
        Object payload;
        int kind = this.kind;
        neutral = this.isNeutral;
        error = this.isError;
        extra = this.extra;
        payload = this.payload;
        switch (kind) {
            case 0:
                DialogHelper helper = AppSingletons.INSTANCE.helper;
                Context context = (Context) payload;
                AlertDialog.Builder b = DialogHelper.createBuilder(context);
                b.setMessage((String) extra);
                if (error) {
                    b.setTitle("Error");
                } else {
                    b.setTitle("Info");
                }
                // A neutral message gets a single Dismiss button; otherwise the dialog offers
                // Learn More, whose listener gets this runnable and the context, next to a
                // negative Dismiss button.
                if (neutral) {
                    b.setNeutralButton("Dismiss", null);
                } else {
                    b.setPositiveButton("Learn More",
                            new LearnMoreListener(this, context));
                    b.setNegativeButton("Dismiss", null);
                }
                b.create().show();
                return;
            default:
                ProviderState state = (ProviderState) payload;
                AtomicBoolean lock = (AtomicBoolean) extra;
                // The flag is reset before applyState runs, so anything reading it during or after
                // that call already sees false.
                lock.set(false);
                ((ProviderClient) state.client).applyState(error, neutral);
                return;
        }
    }
}

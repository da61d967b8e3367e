/*
 * Bundles a listener and an error so that run reports a consent-info update failure, handing the
 * listener the result of calling a() on the error.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.ConsentInformation;

public final class ConsentUpdateFailureRunnable implements Runnable {
    public final int kind;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener listener;
    public final zzg error;

    public ConsentUpdateFailureRunnable(
            ConsentInformation.OnConsentInfoUpdateFailureListener listener,
            zzg error,
            int kind
    ) {
        this.kind = kind;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so every kind value leads to identical behaviour.
        switch (kind) {
            case 0:
                listener.onConsentInfoUpdateFailure(error.a());
                break;
            default:
                listener.onConsentInfoUpdateFailure(error.a());
                break;
        }
    }
}

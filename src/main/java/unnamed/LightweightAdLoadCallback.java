/*
 * Ad load callback that treats every load as failed. Each failure logs a warning about missing or
 * outdated Google Play services and posts a LoadErrorTask on a shared handler. The callback never
 * reports ready and has no response id or adapter class name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LightweightAdLoadCallback extends AdLoadCallbackBase {

    @NonNull
    public final AdListener listener;

    public LightweightAdLoadCallback(@NonNull AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLoadFailure(@NonNull AdError adError) {
        // The one-argument form routes through the coded form with code 1.
        onLoadFailureWithCode(adError, 1);
    }

    @Override
    public final void onLoadFailureWithCode(AdError adError, int code) {
        AdLog.warn("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The task runs later on HandlerHolder.handler, not inside this call.
        HandlerHolder.handler.post(new LoadErrorTask(1, this));
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Nullable
    @Override
    public final String getResponseId() {
        return null;
    }

    @Nullable
    @Override
    public final String getMediationAdapterClassName() {
        return null;
    }
}

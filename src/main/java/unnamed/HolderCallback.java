/*
 * Relays AdConfigChecker's two outcomes to the ParallelRunner stored in the holder's second slot.
 * That slot is read again on each call, so a replaced or cleared callback takes effect.
 */
package unnamed;

/** Kind 1: passes AdConfigChecker's answer on to the cached-ad callback held in the pair. */
public final class HolderCallback implements MessageCallback {
    public final FormatHolder holder;
    public final int kind;

    public HolderCallback(FormatHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onMessage(String message) {
        // The slot must hold a ParallelRunner or null. Anything else throws here, and null drops
        // the message.
        ParallelRunner callback = (ParallelRunner) holder.second;
        if (callback != null) {
            callback.onError(message);
        }
    }

    @Override
    public void onCachedAd(String offlineJson) {
        ParallelRunner callback = (ParallelRunner) holder.second;
        if (callback != null) {
            callback.onCachedAd(offlineJson);
        }
    }
}

/*
 * Asks ConnectivityManager whether an active network is connected. isPro and isFree run that same
 * check under two names, and callers use each for a different ad decision. A missing system
 * service and a missing active network both count as offline.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the network ads can load now (BaseActivity.getPurchaseState()): online, the screens use
 * the ad networks' banner / picture-in-picture (isPro) and wait for the interstitial (isFree);
 * offline, the library falls back to the in-house banner and onboarding routes on without the ad.
 * Purchases are checked separately (PREFS_PURCHASED) by every caller.
 */
public final class NetworkState {
    public final Context context;

    public NetworkState(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that null is read as
        // not connected.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public boolean isPro() {
        return isConnected();
    }

    public boolean isFree() {
        return isConnected();
    }
}

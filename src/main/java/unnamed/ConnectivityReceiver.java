/*
 * Each broadcast checks the current network through NetworkState and calls the screen's initViews
 * only when the network is lost. A broadcast that reports the network is back does nothing here.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by every screen for CONNECTIVITY_CHANGE: when the network is lost, the screen's
 * initViews hook runs (screens hide their ad containers; the splash routes on without ads).
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public BaseActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The field is read once into a local. A screen that is missing or no longer alive is
        // skipped, so views of a finished screen are never touched.
        BaseActivity screen = activity;
        if (screen == null || !screen.isAlive()) {
            return;
        }
        if (!new NetworkState(context).isConnected()) {
            screen.initViews();
        }
    }
}

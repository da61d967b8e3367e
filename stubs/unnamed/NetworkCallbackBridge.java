// Stand-in for a library network callback (obfuscated, unidentified; MultiRoleHolder.createNetworkWatcher, which nothing calls): only what that branch uses.
package unnamed;

import android.net.ConnectivityManager;

public class NetworkCallbackBridge extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public NetworkCallbackBridge(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

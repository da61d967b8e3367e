// Stand-in for a Play services connection callback forwarder (not served): only what MultiRoleHolder's kind 22 branch uses.
package unnamed;

public class ConnectionForwarder implements ConnectionCallbacks {
    public void onConnected() {
    }

    public void onConnectionSuspended(int cause) {
    }
}

// Stand-in for Play services GmsClient ConnectionCallbacks (not served): only what MultiRoleHolder's connection branch uses.
package unnamed;

public interface ConnectionCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}

// Stands in for GMS common's GoogleApiClient.ConnectionCallbacks (not served).
package unnamed;

public interface ConnectionCallback {
}

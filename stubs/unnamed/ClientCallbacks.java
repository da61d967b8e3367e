// Stands in for GMS common's internal connection callbacks / connection-failed listener (not served).
package unnamed;

public interface ClientCallbacks {
}

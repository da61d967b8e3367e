// Stands in for Firebase's com.google.firebase.inject.Deferred.DeferredHandler (not served).
package unnamed;

public interface DeferredHandler {
    void handle(ComponentProvider provider);
}

// Stands in for Firebase's com.google.firebase.inject.Provider (not served).
package unnamed;

public interface ComponentProvider {
    Object get();
}

// Stand-in for AndroidX DataStore CorruptionHandler (datastore not served): only what MultiRoleHolder's corruption branch uses.
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}

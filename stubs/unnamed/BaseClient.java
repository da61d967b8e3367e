// Stand-in for Play services BaseGmsClient (not served): only what MultiRoleHolder's connection branch uses.
package unnamed;

import android.os.DeadObjectException;

public class BaseClient {
    public Object getService() throws DeadObjectException {
        // Always null, unlike BaseGmsClient.
        return null;
    }
}

// Stand-in for AndroidX DataStore CorruptionException (datastore not served): only what MultiRoleHolder's corruption branch uses.
package androidx.datastore.core;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}

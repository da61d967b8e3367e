// Stand-in for Firebase Sessions' subscriber registry (com.google.firebase:firebase-sessions, not served): only what TaskCoroutine uses.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SessionDataSource {
    private SessionDataSource() {
    }

    /** No Firebase SDK registers on the host. */
    public static Map<Object, Object> subscribers() {
        return Collections.emptyMap();
    }
}

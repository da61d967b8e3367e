// Stand-in for Firebase Sessions' RemoteSettings (firebase-sessions, not served; VideoTaskCoroutine fetchSessionConfig): only what it uses.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ConfigFetcher {
    private final Store store = new Store();

    public Store configStore() {
        return store;
    }

    public static class Store {
        public final Map<String, Object> values = new HashMap<>();

        public void put(String key, Object value) {
            values.put(key, value);
        }
    }
}

// Stand-in for Firebase Sessions' settings cache (firebase-sessions, not served; CoroutineSuspendLambda 18): only what that branch uses.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public class hk2 {
    public Store a = new Store();
    public hr1 current;

    public static void a(hk2 settings, hr1 preferences) {
        settings.current = preferences;
    }

    public static class Store {
        public Flow<Object> data;

        public Flow<Object> getData() {
            return data;
        }
    }
}

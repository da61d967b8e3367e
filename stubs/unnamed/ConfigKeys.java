// Stand-in for Firebase Sessions' settings keys (firebase-sessions, not served; VideoTaskCoroutine fetchSessionConfig): only what it uses.
package unnamed;

public final class ConfigKeys {
    public static final String SESSIONS_ENABLED = "firebase_sessions_enabled";
    public static final String SESSION_TIMEOUT = "firebase_sessions_sessions_restart_timeout";
    public static final String SAMPLING_RATE = "firebase_sessions_sampling_rate";
    public static final String CACHE_DURATION = "firebase_sessions_cache_duration";
    public static final String CACHE_UPDATED_TIME = "firebase_sessions_cache_updated_time";

    private ConfigKeys() {
    }
}

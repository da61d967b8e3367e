// Stand-in for Firebase Sessions' SessionDetails event (com.google.firebase:firebase-sessions, not served): only what TaskCoroutine uses.
package unnamed;

public class SessionEvent {
    public final String sessionId;

    public SessionEvent(String sessionId) {
        this.sessionId = sessionId;
    }
}

/*
 * Stores a kind and an owner object for the list-apps screen; its one callback has an empty body,
 * so a resume changes nothing here.
 */
package unnamed;

/**
 * The list-apps screen's session callbacks, one role per kind (kind 1: opened from Settings). The
 * screen reports each return to the foreground through onFullscreenAdsResume, which has nothing to do.
 */
public final class SessionState {
    public final int kind;
    public final Object owner;

    public SessionState(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onFullscreenAdsResume() {
    }
}

package unnamed;

/** A full-screen callback that ignores every event (set when an ad is destroyed). */
public final class NoOpFullScreenCallback implements FullScreenCallback {
}

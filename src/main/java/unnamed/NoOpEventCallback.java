package unnamed;

/** Ignores "remove ads" clicks (set when an ad is destroyed). */
public final class NoOpEventCallback extends AdListenerAdapter {
}

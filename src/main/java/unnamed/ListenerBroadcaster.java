package unnamed;

import java.util.Set;

/**
 * Implements {@link AdEventListener} and bridges calls to a set of listeners.
 */
public final class ListenerBroadcaster extends HashingFilter implements AdEventListener {

  /**
   * Constructs a ListenerBroadcaster containing the provided listeners.
   */
  public ListenerBroadcaster(final Set listener) {
    super(listener);
  }

  @Override
  public final synchronized void dispatchEvent(final String adEvent, final String arg) {
    this.forEachListener(new ListenerCall(2, adEvent, arg));
  }
}

/*
 * Callback pair for the more-apps request, one method per outcome.
 */
package unnamed;

/** Receives the outcome of the list-apps request. */
public interface ListAppListener {
    /**
     * message is a short reason, such as "Unauthorized" when the token could not be obtained.
     */
    void onListAppFailed(String message);

    /** The list arrived; body is the server's JSON text. */
    void onListAppLoaded(String body);
}

/*
 * A plain holder that Gson fills from the server's JSON. html stays null when the field is absent.
 */
package unnamed;

/** An in-house ad as the ad server answers it (JSON): the page to show. */
public final class AdResponse {
    public String html;
}

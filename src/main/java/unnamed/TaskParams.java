/*
 * Plain mutable holder with no logic; callers read and write its public fields directly when
 * building and sending the request.
 */
package unnamed;

/**
 * The settings screen's request for its "more apps" strip: the placement code, the asset names it
 * wants (comma-joined) and where the answer goes. pending is cleared once the request is sent.
 */
public final class TaskParams {
    public Object iconIds;
    public Object ratingIds;
    public Object code;
    public boolean pending;
    public ListCallback listCallback;
}

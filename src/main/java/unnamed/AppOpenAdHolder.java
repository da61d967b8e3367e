/*
 * A holder with a single public listener field, null until it is assigned.
 */
package unnamed;

/**
 * A Pangle app-open ad being shown: the listener its interaction callbacks (WindowHolder's
 * PAGAppOpenAdInteractionListener branch) report clicks, opening, impression and closing to.
 */
public final class AppOpenAdHolder {
    public AdEventListener listener;
}

/*
 * Compares MediaFile objects by dateMillis with b before a, so later times sort first. Any other
 * type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** Orders My Videos' files newest first (kind 6). */
public final class ItemComparator implements Comparator<Object> {
    public ItemComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((MediaFile) b).dateMillis, ((MediaFile) a).dateMillis);
    }
}

/*
 * Immutable carrier for a single int id, set once at construction.
 */
package unnamed;

/** A resource id read from a view's attributes. */
public final class ResourceRef {
    public final int id;

    public ResourceRef(int id) {
        this.id = id;
    }
}

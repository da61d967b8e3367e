/*
 * Exposes a held value, its data class and size, and a recycle hook.
 */
package unnamed;

public interface SizedResource {
    Class getDataClass();

    int getSize();

    void recycle();

    Object get();
}

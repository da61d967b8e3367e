/*
 * Immutable holder of one pixel size, readable through the public field or getSize.
 */
package arrows;

/** Size in pixels of the left arrow that {@code IconBarView} draws. */
public final class ArrowLeftSize {
    public final int size;

    public ArrowLeftSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}

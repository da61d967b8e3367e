/*
 * Wraps one final int pixel size; the field and getSize always return the same value.
 */
package arrows;

/** Size in pixels of the right arrow that {@code IconBarView} draws. */
public final class ArrowRightSize {
    public final int size;

    public ArrowRightSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}

/*
 * Rectangle with an index, stored as its left and top edges plus its right and bottom edges; for
 * example left 10 with width 5 gives maxX 15.
 */
package unnamed;

public final class Region {
    public final float x;
    public final float y;
    public final float maxX;
    public final float maxY;
    public final int index;

    public Region(int index, float left, float top, float width, float height) {
        this.x = left;
        this.y = top;
        this.maxX = left + width;
        this.maxY = top + height;
        this.index = index;
    }
}

/*
 * ShapeContent subclass that adds only an empty constructor and a copy constructor.
 */
package unnamed;

public final class ShapeCopy extends ShapeContent {
    public ShapeCopy() {
    }

    public ShapeCopy(ShapeContent source) {
        super(source);
    }
}

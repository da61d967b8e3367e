/*
 * Calls d with radius×interpolation and the angles 180 and 90, then c with (radius×interpolation,
 * 0). For example, radius 10 and interpolation 0.5 give d(5, 180, 90) and c(5, 0).
 */
package unnamed;

public final class FlipRotatePathTransform extends PathTransformBase {

    @Override
    public final void applyTo(PathBuilder pathBuilder, float interpolation, float radius) {
        pathBuilder.d(radius * interpolation, 180.0f, 90.0f);
        double r = radius;
        pathBuilder.c((float) (Math.sin(Math.toRadians(90.0d)) * r * interpolation), (float) (Math.sin(Math.toRadians(0.0d)) * r * interpolation));
    }
}

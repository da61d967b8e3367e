/*
 * Mutable holder for two step counts and an x/y translation.
 */
package unnamed;

public final class ZoomState {
    public int maxSteps;
    public int zoomSteps;
    public float translateX;
    public float translateY;
}

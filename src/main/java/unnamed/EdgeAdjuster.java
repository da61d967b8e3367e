/*
 * Keeps a crop rectangle at a fixed aspect ratio while a single edge is dragged. adjust moves the
 * dragged edge through updateBounds, then resizes the perpendicular pair of edges symmetrically
 * about their centre so that width equals height times the ratio. If one of the resized edges
 * passes the image bounds and canMove reports that the dragged edge cannot absorb it, the opposite
 * edge is shifted back by the overflow and onEdgeMoved is called with the ratio. Positions live on
 * static CropEdge instances, so every change is visible to all code that reads them.
 */
package unnamed;

import android.graphics.Rect;

public final class EdgeAdjuster extends BaseAdjuster {

    public final int mode;
    public final CropEdge edge;

    public EdgeAdjuster(CropEdge CropEdge, int i) {
        // Mode 1 places the edge in the superclass's second slot; any other mode places it in the
        // first.
        super(i == 1 ? null : CropEdge, i == 1 ? CropEdge : null);
        this.mode = i;
        this.edge = CropEdge;
    }

    @Override
    public final void adjust(float dx, float dy, float defaultViewportRatio, float endRatio, Rect imageRect) {
        int mode = this.mode;
        CropEdge bottomEdge = CropEdge.BOTTOM;
        CropEdge rightEdge = CropEdge.RIGHT;
        CropEdge topEdge = CropEdge.TOP;
        CropEdge leftEdge = CropEdge.LEFT;
        CropEdge cropEdge = this.edge;
        // Mode 0 dragged a horizontal edge and re-fits left and right; any other mode re-fits top
        // and bottom.
        switch (mode) {
            case 0:
                cropEdge.updateBounds(dx, dy, endRatio, defaultViewportRatio, imageRect);
                float l = leftEdge.position;
                float r = rightEdge.position;
                float t = topEdge.position;
                float b = bottomEdge.position;
                // Width error split evenly over both sides: with top 0, bottom 200, left 0, right
                // 100 and ratio 1, the difference is 100, so left becomes -50 and right 150.
                float difference = ((b - t) * defaultViewportRatio) - (r - l);
                float divisor = 2;
                float halfDifference = difference / divisor;
                leftEdge.position = l - halfDifference;
                rightEdge.position = r + halfDifference;
                // The left overflow is checked first and then the right one; only the right branch
                // returns early, and both branches end the method.
                if (leftEdge.isPastEdge(imageRect, endRatio) && !cropEdge.canMove(leftEdge, imageRect, defaultViewportRatio)) {
                    rightEdge.shift(-leftEdge.overflowFor(imageRect));
                    cropEdge.onEdgeMoved(defaultViewportRatio);
                }
                if (rightEdge.isPastEdge(imageRect, endRatio) && !cropEdge.canMove(rightEdge, imageRect, defaultViewportRatio)) {
                    leftEdge.shift(-rightEdge.overflowFor(imageRect));
                    cropEdge.onEdgeMoved(defaultViewportRatio);
                    return;
                }
                return;
            default:
                cropEdge.updateBounds(dx, dy, endRatio, defaultViewportRatio, imageRect);
                float l2 = leftEdge.position;
                float r2 = rightEdge.position;
                float t2 = topEdge.position;
                float b2 = bottomEdge.position;
                // Height error split evenly: with left 0, right 300, ratio 1.5, top 0 and bottom
                // 100, the difference is 100, so top becomes -50 and bottom 150.
                float difference2 = ((r2 - l2) / defaultViewportRatio) - (b2 - t2);
                float divisor2 = 2;
                float halfDifference2 = difference2 / divisor2;
                topEdge.position = t2 - halfDifference2;
                bottomEdge.position = b2 + halfDifference2;
                if (topEdge.isPastEdge(imageRect, endRatio) && !cropEdge.canMove(topEdge, imageRect, defaultViewportRatio)) {
                    bottomEdge.shift(-topEdge.overflowFor(imageRect));
                    cropEdge.onEdgeMoved(defaultViewportRatio);
                }
                if (bottomEdge.isPastEdge(imageRect, endRatio) && !cropEdge.canMove(bottomEdge, imageRect, defaultViewportRatio)) {
                    topEdge.shift(-bottomEdge.overflowFor(imageRect));
                    cropEdge.onEdgeMoved(defaultViewportRatio);
                    return;
                }
                return;
        }
    }
}

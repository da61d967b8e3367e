/*
 * Holds the state of one row of thumbnails: one image view per slot, two bitmap arrays of the same
 * length, and a cursor for the next slot. The constructor sizes everything from the view list it
 * is given.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.List;

/**
 * A row of timeline thumbnails. Frames are decoded out of order; each is parked in pendingFrames
 * under its index and moved to frames (and shown in frameViews) once every earlier frame is there
 * (CoroutineSuspendLambda case 10).
 */
public class FrameStrip {
    public final Bitmap[] pendingFrames;
    public final Bitmap[] frames;
    public final List<AppCompatImageView> frameViews;
    public final int frameCount;
    /**
     * Starts at 0; the valid slot indexes run from 0 to frameCount - 1.
     */
    public int nextIndex;

    public FrameStrip(List<AppCompatImageView> frameViews) {
        this.frameViews = frameViews;
        // The count is read once, so later changes to the list do not resize either array.
        this.frameCount = frameViews.size();
        this.pendingFrames = new Bitmap[frameCount];
        this.frames = new Bitmap[frameCount];
    }
}

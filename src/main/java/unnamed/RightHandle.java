/*
 * Models the right trim handle of a TrimSeekBarView. It scales a handle bitmap to the view's
 * height and keeps the handle's rect plus a wider range rect. When dragged, moveRightHandle turns
 * the handle's position into an end time. It clamps the new right edge between the left handle's
 * selection and the view's padded edge, then updates both rects. It maps the right handle's left
 * edge to a fraction of the track and the duration, stores the end time on the view and the time
 * bar, notifies the video seek bar's listener, and redraws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import androidx.core.math.MathUtils;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;

public final class RightHandle
{
    public final float bitmapWidth;
    public final float padding;
    public float offset;
    public final TrimSeekBarView timeline;
    public final int width;
    public final float handleWidth;
    public final RectF handleRect;
    public final RectF rangeRect;
    public Bitmap handleBitmap;
    
    public RightHandle(final TrimSeekBarView timeline, final SeekBarType config, final float padding) {
        this.timeline = timeline;
        this.padding = padding;
        // The view's size is read once here, so it must be measured by the time this runs.
        final int width = timeline.getWidth();
        final int height = timeline.getHeight();
        this.width = width;
        final float viewWidth = (float)this.width;
        this.handleWidth = viewWidth / 10.0f;
        final Bitmap decodeResource = BitmapFactory.decodeResource(timeline.getResources(), R.drawable.ic_handle_right);
        this.handleBitmap = decodeResource;
        // Keeps a 20:80 width-to-height ratio, so height 120 gives 30; the result is at least 1.
        int scaledWidth = (int)(height / 80.0f * 20.0f);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        this.handleBitmap = Bitmap.createScaledBitmap(decodeResource, scaledWidth, height, false);
        this.bitmapWidth = (float)this.handleBitmap.getWidth();
        this.handleRect = new RectF(viewWidth - this.bitmapWidth - padding, 0.0f, viewWidth - padding, (float)height);
        // The range rect reaches left past the bitmap by half of handleWidth, which is a tenth of
        // the view width, so a 1000px view adds 50px.
        this.rangeRect = new RectF(this.handleRect.left - this.handleWidth / 2.0f, 0.0f, this.handleRect.right, (float)height);
    }
    
    public final void moveRightHandle(final float targetX, final TrimHandle trimHandle) {
        // The lowest right edge keeps the bitmap plus offset to the right of the left selection.
        // If that passes the padded edge, it collapses to maxRight, which pins the handle there.
        float minRight = trimHandle.selectedRect.right + this.bitmapWidth + this.offset;
        final float maxRight = this.width - this.padding;
        if (minRight > maxRight) {
            minRight = maxRight;
        }
        final float newRight = MathUtils.clamp(targetX, minRight, maxRight);
        this.handleRect.right = newRight;
        final RectF handleRect = this.handleRect;
        handleRect.left = handleRect.right - this.bitmapWidth;
        this.rangeRect.left = this.handleRect.left - this.handleWidth / 2;
        this.rangeRect.right = this.handleRect.right;
        final TrimSeekBarView timeline = this.timeline;
        final VideoSeekBar videoSeekBar = timeline.videoSeekBar;
        final float trackWidth = (float)(timeline.getWidth() - (int)timeline.getArrowLeft().bitmapWidth - (int)timeline.getArrowRight().bitmapWidth);
        final float inset = timeline.edgePadding;
        final float rightHandleLeft = timeline.getArrowRight().handleRect.left;
        final float leftBitmapWidth = timeline.getArrowLeft().bitmapWidth;
        // For example, with width 1000, arrow bitmaps of 30 each and inset 10, the track is 940
        // and a left edge at 500 gives (500-30-10)/(940-20) = 0.5. With a duration of 60000 this
        // yields an end time of 30000, clamped to 0..duration.
        final float fraction = (rightHandleLeft - (int)leftBitmapWidth - inset) / (trackWidth - inset * 2.0f);
        final int duration = timeline.duration;
        final int endTime = MathUtils.clamp((int)(fraction * duration), 0, duration);
        timeline.endTime = endTime;
        final TimeBarView timeBarView = timeline.timeBar;
        if (timeBarView != null) {
            timeBarView.setEndTime(endTime);
        }
        // This check runs after endTime and the time bar are already updated, so an unset
        // videoSeekBar throws with those changes kept.
        if (videoSeekBar == null) {
            ErrorThrower.throwUninitializedProperty("videoSeekBar");
            throw null;
        }
        final CropScreenListener endCallback = videoSeekBar.listener;
        if (endCallback != null) {
            endCallback.onRotate(timeline.endTime);
        }
        // Seeking and onSpeedChanged fire only when seekWhileDragging is set; onRotate always
        // receives the end time.
        if (timeline.seekWhileDragging) {
            final CropScreenListener seekCallback = videoSeekBar.listener;
            if (seekCallback != null) {
                seekCallback.onSeek(timeline.endTime);
            }
        }
        if (timeline.seekWhileDragging) {
            final CropScreenListener speedChangeListener = videoSeekBar.listener;
            if (speedChangeListener != null) {
                speedChangeListener.onSpeedChanged(timeline.endTime);
            }
        }
        // Comes last so the redraw uses the updated rects and end time.
        timeline.invalidate();
    }
}

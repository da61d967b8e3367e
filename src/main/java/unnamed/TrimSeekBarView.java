/*
 * Draws a trim strip and turns drags on its two handles into start and end changes. setupHandles
 * must run once the view has a size and duration is set. It builds the handles and overlay, resets
 * the selection to the whole video, and starts a worker thread that fills the thumbnails array
 * that onDraw reads. Touch handling records which handle is held in dragging, lets the handle
 * objects move themselves, then refreshes the overlay. onDraw stacks frames, overlay, handles and
 * playhead in that order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.view.MotionEvent;
import android.view.View;

import androidx.media3.common.Player;

import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;

/**
 * The strip inside {@link VideoSeekBar}: frame thumbnails, a left {@link TrimHandle} and a right
 * {@link RightHandle} that pick the start and end times, the {@link TimelineOverlay} that dims
 * what is not selected, and a playhead line. Handle moves report to the screen through the
 * parent's {@link CropScreenListener}: onSeek when a drag starts, onProgress / onRotate as the
 * start / end move, onSeekFinished when the drag ends.
 */
public final class TrimSeekBarView extends View {
    public final VideoSeekBar videoSeekBar;
    public SeekBarType type;
    public TimeBarView timeBar;
    public int maxDuration;
    /**
     * Video length in ms: setupHandles uses it as the first end time, loadThumbnails spreads frame
     * times over it, and onDraw scales the playhead by it.
     */
    public int duration;
    public int startTime;
    public int endTime;
    /**
     * 8 dp in pixels; the handles are built with it, and the playhead stays this far inside the
     * track at each end.
     */
    public float edgePadding;
    public boolean shouldPlayIntro;
    public TrimHandle leftThumb;
    public RightHandle rightThumb;
    public TimelineOverlay overlay;
    public boolean seekWhileDragging = true;
    public Player player;
    public boolean speedFrame;
    public float videoSpeed = 1.0f;
    /**
     * Playback position in ms, the same unit as duration; onDraw maps it to the playhead x.
     */
    public long currentPosition;
    /**
     * Replaced as a whole by loadThumbnails. Each loader writes into the array it captured, so an
     * older loader fills an array that is no longer drawn.
     */
    public Bitmap[] thumbnails = new Bitmap[0];
    /**
     * Which handle the current gesture holds: 0 left, 1 right, -1 none.
     */
    private int dragging = -1;
    private final Paint playheadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumbRect = new RectF();

    public TrimSeekBarView(VideoSeekBar parent, SeekBarType type) {
        super(parent.getContext());
        this.videoSeekBar = parent;
        this.type = type;
        // Converts dp to pixels with the display density; for example, density 2.75 gives 22 px.
        this.edgePadding = 8.0f * getResources().getDisplayMetrics().density;
        playheadPaint.setColor(Color.WHITE);
        playheadPaint.setStrokeWidth(4.0f);
    }

    public TrimHandle getArrowLeft() {
        return leftThumb;
    }

    public RightHandle getArrowRight() {
        return rightThumb;
    }

    public boolean getDrawSpeedFrame() {
        return false;
    }

    public float getArrowVerticalPadding() {
        return 2.0f * getResources().getDisplayMetrics().density;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setPlayIntroAnimation(boolean play) {
        this.shouldPlayIntro = play;
    }

    public void setCurrentPosition(long ms) {
        this.currentPosition = ms;
        invalidate();
    }

    public void setVideoSpeed(float speed) {
        this.videoSpeed = speed;
        // The overlay is null until setupHandles has run, so the speed text is only pushed once it
        // exists.
        if (overlay != null) {
            overlay.setSpeedText(speed);
        }
        invalidate();
    }

    /** Builds the handles and overlay for the current size, selecting the whole video. */
    public void setupHandles() {
        leftThumb = new TrimHandle(this, type, edgePadding);
        rightThumb = new RightHandle(this, type, edgePadding);
        overlay = new TimelineOverlay(this);
        // Every call resets the selection to the whole video, from 0 to duration, discarding any
        // earlier handle positions.
        startTime = 0;
        endTime = duration;
        if (timeBar != null) {
            timeBar.setStartTime(startTime);
            timeBar.setEndTime(endTime);
        }
        CropScreenListener listener = videoSeekBar.listener;
        if (listener != null) {
            // Reports the new end time to the screen so it matches the fresh full selection.
            listener.onRotate(endTime);
        }
        // The number of thumbnails depends on getWidth and getHeight, so this needs the laid-out
        // size.
        loadThumbnails();
        invalidate();
    }

    public void updateOverlay() {
        if (overlay != null && type != null) {
            overlay.updateRectBounds(type);
        }
        invalidate();
    }

    /** Reads one frame per slot on a worker thread and redraws as they arrive. */
    private void loadThumbnails() {
        final String path = videoSeekBar.videoPath;
        final int height = getHeight();
        // One square slot per view height across the width: 1080 px wide and 120 px high gives 9
        // frames. Both max calls keep a zero-size view from dividing by zero and still give one
        // slot.
        final int count = Math.max(1, Math.round(getWidth() / (float) Math.max(1, height)));
        final long total = duration;
        final Bitmap[] frames = new Bitmap[count];
        // The array is published before the thread starts, so onDraw sees the slots fill in; empty
        // slots are skipped when drawing.
        thumbnails = frames;
        Thread loader = new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                // The interrupt flag is checked before each frame, so interrupting the loader
                // stops it between frames.
                for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                    // Spaces the frame times evenly and converts ms to the microseconds that
                    // getFrameAtTime takes: 10000 ms with 4 slots puts slot 2 at 5,000,000 µs.
                    long timeUs = total * 1000L * i / count;
                    // OPTION_CLOSEST_SYNC returns the nearest sync frame rather than decoding to
                    // the exact time.
                    Bitmap frame = retriever.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        // Scales each frame to a height-by-height square to match the slots;
                        // postInvalidate is used because this runs off the UI thread.
                        frames[i] = Bitmap.createScaledBitmap(frame, height, height, true);
                        postInvalidate();
                    }
                }
            } catch (RuntimeException ignored) {
                // No frames: the strip stays plain.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        });
        // Stored on the parent, which gives other code a handle to interrupt the loader.
        videoSeekBar.thumbnailLoader = loader;
        loader.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws nothing until setupHandles has built the handles; the overlay is built in the same
        // call, so it is set below.
        if (leftThumb == null || rightThumb == null) {
            return;
        }
        // The track runs between the handle bitmaps: it starts after the left handle's width and
        // ends before the right handle's width.
        float trackLeft = leftThumb.bitmapWidth;
        float trackRight = getWidth() - rightThumb.bitmapWidth;
        Bitmap[] frames = thumbnails;
        if (frames.length > 0) {
            // Frames are stretched into equal slots across the track, so the square bitmaps may be
            // drawn wider or narrower than they are.
            float slot = (trackRight - trackLeft) / frames.length;
            for (int i = 0; i < frames.length; i++) {
                if (frames[i] != null) {
                    thumbRect.set(trackLeft + i * slot, 0, trackLeft + (i + 1) * slot, getHeight());
                    canvas.drawBitmap(frames[i], (Rect) null, thumbRect, null);
                }
            }
        }
        overlay.draw(canvas, type);
        canvas.drawBitmap(leftThumb.bitmap, leftThumb.selectedRect.left, 0, null);
        canvas.drawBitmap(rightThumb.handleBitmap, rightThumb.handleRect.left, 0, null);
        if (duration > 0) {
            // Maps currentPosition/duration onto the track, inset by edgePadding at each end; min
            // clamps positions past the end. Example: handle widths 40, view width 1080, padding
            // 22, position at half gives 40+22+956×0.5 = 540. The duration>0 check avoids dividing
            // by zero.
            float x = leftThumb.bitmapWidth + edgePadding
                    + (trackRight - trackLeft - 2 * edgePadding) * Math.min(1.0f, currentPosition / (float) duration);
            canvas.drawLine(x, 0, x, getHeight(), playheadPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (leftThumb == null || rightThumb == null) {
            return false;
        }
        float x = event.getX();
        CropScreenListener listener = videoSeekBar.listener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The left handle is tested first, on its extendedRect, so where the two touch
                // areas overlap the left handle wins.
                if (leftThumb.extendedRect.contains(x, event.getY())) {
                    dragging = 0;
                } else if (rightThumb.rangeRect.contains(x, event.getY())) {
                    dragging = 1;
                } else {
                    return false;
                }
                // Stops scrolling parents from taking the gesture in the middle of a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    // Tells the screen the time of the grabbed handle as the drag starts.
                    listener.onSeek(dragging == 0 ? startTime : endTime);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    // The finger is offset by half a handle width, minus for the left handle and
                    // plus for the right one, so it stays at the handle's centre. Each handle is
                    // also given the other handle.
                    leftThumb.setPosition(x - leftThumb.bitmapWidth / 2, rightThumb);
                } else if (dragging == 1) {
                    rightThumb.moveRightHandle(x + rightThumb.bitmapWidth / 2, leftThumb);
                }
                updateOverlay();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // onSeekFinished only follows a gesture that began on a handle; dragging is then
                // reset for the next one.
                if (dragging >= 0 && listener != null) {
                    listener.onSeekFinished();
                }
                dragging = -1;
                // Calling performClick on release lets accessibility services see the gesture as a
                // click.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

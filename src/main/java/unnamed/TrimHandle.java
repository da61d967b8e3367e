/*
 * Left handle of a trim seek bar. The constructor scales the handle image to the view's height and
 * lays out two rectangles at minX: selectedRect covering the image, and extendedRect, the same but
 * wider by half of handleWidth. setPosition moves both rectangles within limits set by the right
 * handle and derives the view's startTime from the left arrow. It then pushes that time to the
 * time bar, the listener and, when seekWhileDragging is set, the player.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import androidx.core.math.MathUtils;
import androidx.media3.common.Player;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.TimeBarView;
import com.obrinex.cropvideo.screen.trim_video.videoseekbar.VideoSeekBar;

public final class TrimHandle {
    public final float bitmapWidth;
    public final RectF extendedRect;
    public final float handleWidth;

    public float gap;
    public final float minX;
    public final TrimSeekBarView seekBarView;
    public final RectF selectedRect;
    public Bitmap bitmap;

    public TrimHandle(TrimSeekBarView seekBarView, SeekBarType type, float minX) {
        this.seekBarView = seekBarView;
        this.minX = minX;
        int width = seekBarView.getWidth();
        int height = seekBarView.getHeight();
        this.handleWidth = width / 10.0f;
        Bitmap decodeResource = BitmapFactory.decodeResource(seekBarView.getResources(), R.drawable.ic_handle_left);
        this.bitmap = decodeResource;
        // Width is a quarter of the height: a height of 160 gives (160 / 80) * 20 = 40; kept at
        // least 1, since createScaledBitmap rejects a zero width.
        int i = (int) ((height / 80.0f) * 20.0f);
        if (i < 1) i = 1;
        this.bitmap = Bitmap.createScaledBitmap(decodeResource, i, height, false);
        this.bitmapWidth = this.bitmap.getWidth();
        this.selectedRect = new RectF(minX, 0.0f, this.bitmapWidth + minX, height);
        this.extendedRect = new RectF(this.selectedRect.left, 0.0f, this.selectedRect.right + (this.handleWidth / 2), height);
    }

    public final void setPosition(float positionX, RightHandle rightHandle) {
        // Rightmost position leaves bitmapWidth plus gap before the right handle: with its left at
        // 500, bitmapWidth 40 and gap 10 the limit is 450, so a request for 600 lands at 450; the
        // limit never falls below minX.
        float left = rightHandle.handleRect.left - this.bitmapWidth - this.gap;
        if (left < this.minX) left = this.minX;
        positionX = MathUtils.clamp(positionX, this.minX, left);

        this.selectedRect.left = positionX;
        float right = positionX + this.bitmapWidth;
        this.selectedRect.right = right;
        this.extendedRect.left = this.selectedRect.left;
        this.extendedRect.right = this.selectedRect.right + (this.handleWidth / 2);

        TrimSeekBarView seekBarView = this.seekBarView;
        VideoSeekBar videoSeekBar = seekBarView.videoSeekBar;
        // Usable track width leaves out both arrow images.
        int width = seekBarView.getWidth() - ((int) seekBarView.getArrowLeft().bitmapWidth) - ((int) seekBarView.getArrowRight().bitmapWidth);
        float paddingStart = seekBarView.edgePadding;
        float rectLeft = seekBarView.getArrowLeft().selectedRect.right - ((int) seekBarView.getArrowLeft().bitmapWidth);
        float scrollX = rectLeft - paddingStart;
        // startTime is the left arrow's offset past the padding as a share of the padded track,
        // times duration: view width 1000, arrows 40 each, padding 20 and an arrowLeft right edge
        // of 140 give 80 / (920 - 40) * 11000 = 1000, clamped to 0..duration.
        seekBarView.startTime = MathUtils.clamp((int) ((scrollX / (width - (2 * paddingStart))) * seekBarView.duration), 0, seekBarView.duration);
        TimeBarView timeBarView = seekBarView.timeBar;
        if (timeBarView != null) {
            timeBarView.setStartTime(seekBarView.startTime);
        }
        if (videoSeekBar == null) ErrorThrower.throwUninitialized("videoSeekBar");
        int currentPosition = seekBarView.startTime;
        CropScreenListener listener = videoSeekBar.listener;
        if (listener != null) {
            listener.onProgress(currentPosition);
        }
        if (seekBarView.seekWhileDragging) {
            int pos = seekBarView.startTime;
            listener = videoSeekBar.listener;
            if (listener != null) {
                listener.onSeek(pos);
            }
        }
        if (seekBarView.seekWhileDragging) {
            Player player = seekBarView.player;
            if (player != null) {
                SeekBarType type = seekBarView.type;
                if (type == null) ErrorThrower.throwUninitialized("type");
                // Trim and GIF types seek the player to startTime; any other type seeks to 0.
                if (type != SeekBarType.TYPE_TRIM && type != SeekBarType.TYPE_GIF) {
                    player.seekTo(0);
                } else {
                    player.seekTo(seekBarView.startTime);
                }
            }
        }
        seekBarView.invalidate();
    }
}

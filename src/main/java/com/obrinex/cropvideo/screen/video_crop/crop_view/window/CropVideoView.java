/*
 * Hosts a TextureView for playback under a full-size CropView and keeps both in step with the
 * video's shown size. onLayout letterboxes the texture inside the view and passes that rectangle
 * to the CropView as its bounds. getCropRect maps the CropView's window back from view pixels to
 * video pixels. videoWidth, videoHeight and rotation are plain fields that both methods read
 * through the rotation-aware size helpers.
 */
package com.obrinex.cropvideo.screen.video_crop.crop_view.window;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Plays the video on a texture sized to the video's display aspect and lays a {@link CropView}
 * over it. {@link #getCropRect()} gives the chosen window in video pixels as
 * (left = x, top = y, right = width, bottom = height), the form the render service builds
 * ffmpeg's {@code crop=w:h:x:y} from.
 */
public final class CropVideoView extends FrameLayout {
    /**
     * Raw video size. While either value is zero, onLayout fills the whole view and getCropRect
     * skips the scaling.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Degrees; only 90 and 270 swap width and height, and any other value counts as upright.
     */
    public int rotation;
    public CropView cropView;
    public final TextureView textureView;

    public CropVideoView(Context context) {
        this(context, null);
    }

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        cropView = new CropView(context);
        addView(cropView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(ExoPlayer player) {
        player.setVideoTextureView(textureView);
    }

    /** Width and height as shown, after a 90 or 270 degree rotation. */
    private int shownWidth() {
        return (rotation == 90 || rotation == 270) ? videoHeight : videoWidth;
    }

    private int shownHeight() {
        return (rotation == 90 || rotation == 270) ? videoWidth : videoHeight;
    }

    public void setFixedAspectRatio(boolean fixed) {
        cropView.fixedAspectRatio = fixed;
        cropView.resetWindow();
    }

    public void setAspectRatio(int x, int y) {
        if (x <= 0 || y <= 0) {
            return;
        }
        cropView.aspectRatioX = x;
        cropView.aspectRatioY = y;
        cropView.resetWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int w = right - left;
        int h = bottom - top;
        int vw = shownWidth();
        int vh = shownHeight();
        int fitW = w;
        int fitH = h;
        if (vw > 0 && vh > 0 && w > 0 && h > 0) {
            // The fit-inside scale is the smaller ratio. For example, a 1000x500 view and a
            // 1920x1080 video give min(0.52, 0.46), so the texture is 889x500 with l = 55 and t =
            // 0.
            float scale = Math.min((float) w / vw, (float) h / vh);
            fitW = Math.round(vw * scale);
            fitH = Math.round(vh * scale);
        }
        int l = (w - fitW) / 2;
        int t = (h - fitH) / 2;
        textureView.layout(l, t, l + fitW, t + fitH);
        cropView.layout(0, 0, w, h);
        // The window is reset only when the layout changed or the fitted size differs, because
        // setBounds discards any crop the user made.
        if (changed || cropView.bounds.width() != fitW || cropView.bounds.height() != fitH) {
            cropView.setBounds(l, t, l + fitW, t + fitH);
        }
    }

    public Rect getCropRect() {
        int vw = shownWidth();
        int vh = shownHeight();
        if (cropView == null || cropView.bounds.isEmpty() || vw <= 0 || vh <= 0) {
            return new Rect(0, 0, vw, vh);
        }
        // Scales from view pixels to video pixels; window offsets are measured from the top-left
        // of bounds because the texture sits inside margins.
        float sx = vw / cropView.bounds.width();
        float sy = vh / cropView.bounds.height();
        int x = Math.round((cropView.window.left - cropView.bounds.left) * sx);
        int y = Math.round((cropView.window.top - cropView.bounds.top) * sy);
        // Even sizes keep encoders that need even dimensions happy.
        int cw = Math.min(vw - x, Math.round(cropView.window.width() * sx)) & ~1;
        // Each size is clamped to what is left of the video past its offset, then &~1 clears the
        // lowest bit, so a 533 px width becomes 532.
        int ch = Math.min(vh - y, Math.round(cropView.window.height() * sy)) & ~1;
        return new Rect(x, y, cw, ch);
    }
}

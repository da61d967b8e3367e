/*
 * Stacks a centre-cropped ImageView under a full-size SquareProgressView and forwards progress,
 * stroke width and image to them. The progress view is added second, so its stroke draws over the
 * image.
 */
package com.obrinex.cropvideo.widget.squareprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** An image framed by a SquareProgressView, as on the render screen's thumbnail. */
public class SquareProgressBar extends FrameLayout {
    public final ImageView imageView;
    public final SquareProgressView progressView;

    public SquareProgressBar(Context context) {
        this(context, null);
    }

    public SquareProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progressView = new SquareProgressView(context);
        addView(progressView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Progress in percent, 0..100. */
    public void setProgress(double progress) {
        // Out-of-range values are clamped before the redraw is requested; for example, 130 becomes
        // 100 and -5 becomes 0.
        progressView.progress = Math.max(0.0, Math.min(100.0, progress));
        progressView.invalidate();
    }

    /** The stroke width in dp. */
    public void setWidth(int widthDp) {
        // Multiplies dp by screen density, so 4 dp on a density-2.5 screen gives a 10 px stroke.
        progressView.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }
}

/*
 * Draws a trim seek bar's overlay in one of two modes, fixed at construction by the host's
 * drawSpeedFrame flag. In trim mode, draw() paints a shadowed, rounded dark band with diagonal
 * hatching. For trim and GIF types it then clears the window between the two handles and adds top
 * and bottom border lines. In speed mode, draw() fills and outlines a frame between the handles
 * and centers the speed label in it when the label fits. setSpeedText and updateRectBounds change
 * the state that later draw calls read.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.Log;

import com.obrinex.cropvideo.R;

import java.util.ArrayList;

public final class TimelineOverlay {
    /**
     * Final, so each constructor branch assigns it once from the host; later host resizes are not
     * picked up.
     */
    public final int width;
    public final int height;
    public final Context context;
    public RectF trimInnerRect;
    public RectF leftDimRect;
    public RectF rightDimRect;

    /**
     * Each point's x is used as a start on the top edge and its y as an end on the left edge of
     * one hatch line.
     */
    public final ArrayList<PointF> linePoints = new ArrayList<>();
    public final Path clipPath = new Path();
    public final RectF trimRect = new RectF();
    public final TrimHandle leftArrow;
    public final RightHandle rightArrow;
    public final float cornerRadius;
    public final float arrowVerticalPadding;

    public final boolean  drawSpeedFrame;
    public Paint backgroundPaint;
    public Paint linePaint;
    public Paint borderPaint;
    public Paint clearPaint;
    public final Paint shadowPaint;

    public TextPaint speedTextPaint;
    public Paint speedFramePaint;
    public RectF speedFrameRect;
    public Rect textBounds;
    public String speedText = "Original";

    public TimelineOverlay(TrimSeekBarView host) {
        // Faint blurred black (alpha 15 of 255, 24px blur) drawn under the band as a soft drop
        // shadow.
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setColor(Color.BLACK);
        shadowPaint.setAlpha(15);
        shadowPaint.setMaskFilter(new BlurMaskFilter(24f, BlurMaskFilter.Blur.NORMAL));

        leftArrow = host.getArrowLeft();
        rightArrow = host.getArrowRight();
        drawSpeedFrame = host.getDrawSpeedFrame();
        height = host.getHeight();
        // Ten density-independent pixels converted to pixels; at density 2.0 this gives 20.
        cornerRadius = 10 * host.getResources().getDisplayMetrics().density;
        arrowVerticalPadding = host.getArrowVerticalPadding();
        context = host.getContext(); // Store context

        Log.d("Dev","vao Bg: ");

        // Only the paints for the chosen mode are created and the others stay null, so draw()
        // branches on the same flag.
        if (!this.drawSpeedFrame) {
            this.backgroundPaint = new Paint();
            this.backgroundPaint.setColor(Color.parseColor("#88000000"));

            this.linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.linePaint.setColor(Color.parseColor("#33FFFFFF"));
            this.linePaint.setStyle(Paint.Style.STROKE);
            this.linePaint.setStrokeWidth(3.0f);

            this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.borderPaint.setColor(Color.parseColor("#F66006"));
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.borderPaint.setStrokeWidth(context.getResources().getDimension(R.dimen._2sdp));

            this.clearPaint = new Paint();
            // CLEAR turns pixels transparent; draw() uses it to cut the visible window out of the
            // band.
            this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

            this.width = host.getWidth();

            Log.d("Dev","Background: "+this.width);
            trimInnerRect = new RectF((int) leftArrow.bitmapWidth, 0, width - (int) rightArrow.bitmapWidth, height);
            // Spans from the left handle's right edge to the right handle's left edge, inset
            // vertically by the arrow padding.
            trimInnerRect = new RectF(leftArrow.selectedRect.right,
                    arrowVerticalPadding,
                    rightArrow.handleRect.left,
                    height - arrowVerticalPadding);
            leftDimRect = new RectF(0, 0, (int) leftArrow.bitmapWidth, height);
            rightDimRect = new RectF(width - (int) rightArrow.bitmapWidth, 0, width, height);
            // With width 600 and height 60 the spacing is 11, and the last point reaches 660 =
            // width + height. The lines from (x,0) to (0,y) therefore sweep across the whole band.
            float lineSpacing = (width + height) / 60.0f;
            for (int i = 1; i <= 60; i++) {
                float position = i * lineSpacing;
                linePoints.add(new PointF(position, position));
            }
        } else {
            this.width = host.getWidth();

            this.speedTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.speedTextPaint.setColor(Color.WHITE);
            // A quarter of the host height, for example 25px text in a 100px-tall view.
            this.speedTextPaint.setTextSize((float) host.getHeight() / 4);
            this.textBounds = new Rect();
            speedTextPaint.getTextBounds(this.speedText, 0, this.speedText.length(), this.textBounds);

            speedFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            speedFramePaint.setColor(Color.parseColor("#f6bc25"));
            speedFramePaint.setStrokeWidth(10f);
            speedFramePaint.setStyle(Paint.Style.STROKE);
            speedFrameRect = new RectF(leftArrow.selectedRect.right, 0f, rightArrow.handleRect.left, host.getHeight());
        }
    }

    public void draw(Canvas canvas, SeekBarType mediaType) {
        if (!drawSpeedFrame) {
            // The left handle's bitmap width is used as the inset on both sides.
            float left = (int) leftArrow.bitmapWidth;
            float right = width - left;
            float top = arrowVerticalPadding;
            float bottom = height - arrowVerticalPadding;
            trimRect.set(left, top, right, bottom);

            clipPath.reset();
            clipPath.addRoundRect(trimRect, cornerRadius, cornerRadius, Path.Direction.CW);
            clipPath.close();

            // The shadow is shifted 4px down and drawn straight onto the canvas before the layer,
            // so the later clear cannot erase it.
            RectF shadowRect = new RectF(
                    trimRect.left,
                    trimRect.top + 4,
                    trimRect.right,
                    trimRect.bottom + 4
            );
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

            // Use a layer to ensure proper clearing
            int saveCount = canvas.saveLayer(0, 0, width, height, null);

            // Inside the offscreen layer, the rounded clip gives the background and hatching
            // rounded corners. Because of the layer, CLEAR erases only this layer's pixels, and
            // what lies under the view shows through the window.
            canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawRoundRect(trimRect, cornerRadius, cornerRadius, backgroundPaint);

            for (PointF point : linePoints) {
                canvas.drawLine(point.x, 0, 0, point.y, linePaint);
            }

            if (mediaType == SeekBarType.TYPE_TRIM || mediaType == SeekBarType.TYPE_GIF) {
                RectF visibleRect = new RectF(
                        leftArrow.selectedRect.right,
                        arrowVerticalPadding,
                        rightArrow.handleRect.left,
                        height - arrowVerticalPadding
                );
                canvas.drawRect(visibleRect, clearPaint);
            }

            // Pops both the clip save and the layer, compositing the layer onto the canvas.
            canvas.restoreToCount(saveCount);

            if (mediaType == SeekBarType.TYPE_TRIM || mediaType == SeekBarType.TYPE_GIF) {
                float borderThickness = borderPaint.getStrokeWidth();
                // Shifting by half the stroke puts each line's inner edge on the band's edge. The
                // lines also extend half the left handle's width past each handle's inner edge.
                float borderOffset = borderThickness / 2f;

                // Top border
                canvas.drawLine(
                        leftArrow.selectedRect.right - leftArrow.selectedRect.width() / 2f,
                        arrowVerticalPadding - borderOffset,
                        rightArrow.handleRect.left + leftArrow.selectedRect.width() / 2f,
                        arrowVerticalPadding - borderOffset,
                        borderPaint
                );

                // Bottom border
                canvas.drawLine(
                        leftArrow.selectedRect.right - leftArrow.selectedRect.width() / 2f,
                        height - arrowVerticalPadding + borderOffset,
                        rightArrow.handleRect.left + leftArrow.selectedRect.width() / 2f,
                        height - arrowVerticalPadding + borderOffset,
                        borderPaint
                );
            }
        } else {
            // A translucent fill pass at alpha 120 is followed by a full-alpha outline. The paint
            // ends in its constructed STROKE, 255 state, so repeated draws behave the same.
            Paint paintSpeedFrame = speedFramePaint;
            paintSpeedFrame.setAlpha(120);
            paintSpeedFrame.setStyle(Paint.Style.FILL);
            canvas.drawRect(speedFrameRect, paintSpeedFrame);
            paintSpeedFrame.setAlpha(255);
            paintSpeedFrame.setStyle(Paint.Style.STROKE);
            canvas.drawRect(speedFrameRect, paintSpeedFrame);

            // The label appears only when the frame is more than 20px wider than the text, so 80px
            // of text needs a frame wider than 100px.
            if (textBounds != null && speedFrameRect.width() > textBounds.width() + 20) {
                String text = speedText;
                float x = speedFrameRect.centerX() - textBounds.width() / 2f;
                // The text's bounds box is centered vertically and the result is used as the
                // baseline: height 100 with text height 20 gives 40 + 20 = 60.
                float y = (height - textBounds.height()) / 2f + textBounds.height();
                canvas.drawText(text, x, y, speedTextPaint);
            }
        }
    }

    public void setSpeedText(float speed) {
        // Float concatenation, so 1.5f gives "1.5x" and 2f gives "2.0x".
        this.speedText = speed + "x";
        // Re-measuring keeps draw()'s fit check and centering in step with the new text; both
        // fields are null in trim mode.
        if (textBounds != null && speedTextPaint != null) {
            speedTextPaint.getTextBounds(speedText, 0, speedText.length(), textBounds);
        }
    }
    /**
     * Moves the stored rectangles' horizontal edges to the current handle positions; call it after
     * the handles move and before drawing.
     */
    public void updateRectBounds(SeekBarType mediaType) {
        if (!drawSpeedFrame) {
            // Handle non-drawSpeedFrame case
            switch (mediaType) {
                case TYPE_TRIM:
                case TYPE_GIF:
                    if (trimInnerRect != null) {
                        trimInnerRect.left = leftArrow.selectedRect.right;
                    }
                    if (trimInnerRect != null) {
                        trimInnerRect.right = rightArrow.handleRect.left;
                    }
                    break;
                default:
                    if (leftDimRect != null) {
                        // The expression reduces to the left handle's right edge minus one pixel.
                        leftDimRect.right = leftArrow.selectedRect.right - leftDimRect.right - 1 + leftDimRect.right;
                    }
                    if (rightDimRect != null) {
                        rightDimRect.left = rightArrow.handleRect.left;
                    }
                    break;
            }
        } else {
            // Handle drawSpeedFrame case
            if (speedFrameRect != null) {
                // Only the horizontal edges follow the handles; the top and bottom stay as built
                // in the constructor.
                speedFrameRect.left = leftArrow.selectedRect.right;
            }
            if (speedFrameRect != null) {
                speedFrameRect.right = rightArrow.handleRect.left;
            }
        }
    }
    }

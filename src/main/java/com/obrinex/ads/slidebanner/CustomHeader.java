/*
 * Draws a white, anti-aliased, shadowed tab shape along one vertical edge of the view. onDraw
 * rebuilds one reused Path on every draw from the current size and the origin flag. setColor and
 * setOrigin change the paint or the side, then call invalidate so the next draw picks up the
 * change. With origin true the flat edge lies on the left and the shape bulges right; with false
 * it is mirrored.
 */
package com.obrinex.ads.slidebanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomHeader extends View {
    public final Path path;
    public final Paint paint;
    /**
     * True, the constructor default, puts the flat edge on the left and the 15 px gap on the
     * right; false mirrors both.
     */
    public boolean origin;

    public final void setColor(int color) {
        this.paint.setColor(color);
        this.invalidate();
    }

    public final void setOrigin(boolean isRight) {
        this.origin = isRight;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // getClass() serves as a null check, throwing NullPointerException if canvas is null.
        canvas.getClass();
        super.onDraw(canvas);
        Path path = this.path;
        path.reset();
        float radius;
        float height;
        float width;
        float axisOffset;
        if (this.origin) {
            // Padding is set on every draw to reserve 15 px on the bulging side, the same as the
            // 15 px shadow blur set in the constructor.
            this.setPadding(0, 0, 15, 0);
            width = (float) this.getWidth() - (float) this.getPaddingRight();
            height = (float) this.getHeight();
            // Example: a 115 × 300 view gives width 100, radius 50 and axisOffset 250, so the path
            // curves from (0,0) through (50,50) to (100,100), runs straight down to (100,200),
            // then curves through (50,250) to (0,300).
            radius = width / 2.0F;
            axisOffset = height - radius;
            path.moveTo((float) 0, (float) 0);
            path.quadTo((float) 0, radius, radius, radius);
            path.quadTo(width, radius, width, 2.0F * radius);
            path.lineTo(width, height - 2.0F * radius);
            path.quadTo(width, axisOffset, width - radius, axisOffset);
            path.quadTo((float) 0, axisOffset, (float) 0, height);
        } else {
            this.setPadding(15, 0, 0, 0);
            width = (float) this.getWidth();
            height = (float) this.getHeight();
            // Here the radius is half the width left after the left padding, and the shape spans x
            // = paddingLeft to x = width.
            radius = (width - (float) this.getPaddingLeft()) / 2.0F;
            axisOffset = height - radius;
            path.moveTo(width, (float) 0);
            path.quadTo(width, radius, width - radius, radius);
            path.quadTo((float) this.getPaddingLeft(), radius, (float) this.getPaddingLeft(), 2.0F * radius);
            path.lineTo((float) this.getPaddingLeft(), height - 2.0F * radius);
            path.quadTo((float) this.getPaddingLeft(), axisOffset, (float) this.getPaddingLeft() + radius, axisOffset);
            path.quadTo(width, axisOffset, width, height);
        }

        // Closing joins the last point back to the start along the view edge, which forms the flat
        // side.
        path.close();
        canvas.drawPath(path, this.paint);
    }

    public CustomHeader(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A transparent background leaves only the path and its shadow visible.
        this.setBackgroundColor(0);
        this.origin = true;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, color -1 is opaque white, and the shadow has a 15 px
        // blur, no offset and color 0x40000000, a quarter-alpha black.
        Paint headerPaint = new Paint(1);
        headerPaint.setColor(-1);
        headerPaint.setShadowLayer(15.0F, 0.0F, 0.0F, 1073741824);
        this.paint = headerPaint;
        this.path = new Path();
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and puts 0 in place of defStyleAttr.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr.
    public CustomHeader(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask, DefaultConstructorMarker marker) {
        this(context, (defaultMask & 2) != 0 ? null : attrs, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CustomHeader(Context context) {
        // Mask 6 sets both bits, so this passes null attrs and style 0.
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

}

/*
 * Text view whose glyphs are filled with a two-color linear gradient running diagonally across the
 * view. The gradient is recreated on each layout change, so it always matches the current size.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewGradient3 extends AppCompatTextView {
    public final int startColor = Color.parseColor("#E72554");
    public final int endColor = Color.parseColor("#E92A58");
    public LinearGradient gradient;

    public TextViewGradient3(Context context) {
        this(context, null);
    }

    public TextViewGradient3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // When layout reports no change, the previously set shader is kept.
        if (changed) {
            float width = getWidth();
            float height = getHeight();
            // Spans from (0,0) to (width,height); e.g. a 120 by 40 view gets end points (0,0) and
            // (120,40), with CLAMP holding the end colors beyond them.
            gradient = new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.CLAMP);
            // Setting the shader on the text paint makes it, not the text color, decide glyph
            // color.
            getPaint().setShader(gradient);
        }
    }
}

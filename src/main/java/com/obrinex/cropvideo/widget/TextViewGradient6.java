/*
 * Text view painted with a two-color linear gradient whose colors and direction can come from XML
 * attributes. Without them it falls back to built-in colors and orientation 0. The gradient is
 * rebuilt on each layout change so it spans the view.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;

public final class TextViewGradient6 extends AppCompatTextView {
    public final int startColor;
    public final int endColor;
    public int orientation = 0;
    public LinearGradient gradient;

    public TextViewGradient6(Context context) {
        this(context, null);
    }

    public TextViewGradient6(Context context, AttributeSet attrs) {
        super(context, attrs);
        int startColor = Color.parseColor("#EA2C2C");
        int endColor = Color.parseColor("#F65A3E");
        // With no attributes, as from the one-argument constructor, the built-in colors and
        // orientation 0 are kept.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewGradient6, 0, 0);
            // Reads by index into the TextViewGradient6 styleable array; each lookup keeps the
            // built-in value when its attribute is unset.
            startColor = typedArray.getColor(2, startColor);
            endColor = typedArray.getColor(0, endColor);
            this.orientation = typedArray.getInt(1, 0);
            // Recycling returns the TypedArray to the shared pool, so it must not be read
            // afterwards.
            typedArray.recycle();
        }
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Orientation 0 runs (0,0) to (width,0), left to right; 1 runs (0,0) to (0,height),
            // top to bottom; any other value leaves both ends at the origin. A later change to
            // orientation takes effect only on the next layout that reports a change.
            float width = orientation == 0 ? getWidth() : 0;
            float height = orientation == 1 ? getHeight() : 0;
            gradient = new LinearGradient(0, 0, width, height, startColor, endColor, Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }
    }
}

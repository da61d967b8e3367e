/*
 * Text view that paints its text with a two-color linear gradient instead of a flat color. The
 * constructors read the start color, end color and angle from XML, falling back to the current
 * text color and 0 degrees. Every layout pass rebuilds the paint shader from the measured size, so
 * the gradient spans the view's current bounds.
 */
package com.obrinex.cropvideo.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;

public final class GradientTextView extends AppCompatTextView {
   public int startColor;
   public int endColor;
   public final int angle;

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      this.initGradient();
   }

   private final void initGradient() {
      // The gradient is skipped while width or height is 0, as before the first measure. Angle 0
      // ends the gradient at (width, 0), so it runs left to right; angle 90 ends it near (0,
      // height), so it runs top to bottom.
      if (this.getWidth() != 0 && this.getHeight() != 0) {
         double radians = Math.toRadians((double)this.angle);
         float endX = (float)(Math.cos(radians) * (double)this.getWidth());
         float endY = (float)(Math.sin(radians) * (double)this.getHeight());
         LinearGradient gradient = new LinearGradient(0.0F, 0.0F, endX, endY, new int[]{this.startColor, this.endColor}, (float[])null, Shader.TileMode.CLAMP);
         this.getPaint().setShader(gradient);
      }

   }

   public GradientTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
      super(context, attributeSet, defStyleAttr);
      this.startColor = this.getCurrentTextColor();
      this.endColor = this.getCurrentTextColor();
      TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.GradientTextView, 0, 0);
      // Styleable indices 2, 1 and 0 hold the start color, the end color and the angle.
      this.startColor = typedArray.getColor(2, this.getCurrentTextColor());
      this.endColor = typedArray.getColor(1, this.getCurrentTextColor());
      this.angle = typedArray.getInt(0, 0);
      typedArray.recycle();
   }

   public GradientTextView(Context context, AttributeSet attributeSet) {
      this(context, attributeSet, 0);
   }

   public GradientTextView(Context context) {
      this(context, null, 0);
   }
}

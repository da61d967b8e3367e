/*
 * Image view kept square by measuring it with the width spec for both dimensions.
 */
package com.obrinex.cropvideo.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A square-shaped AppCompatImageView (width and height always match).
 */
@SuppressWarnings("unused")
public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height follow the width; e.g. an
        // exact 300 px width normally yields a 300 by 300 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

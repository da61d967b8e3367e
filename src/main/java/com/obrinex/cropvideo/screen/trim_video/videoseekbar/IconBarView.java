/*
 * Custom view that holds one arrow bitmap and scales it to the size of a left or right arrow
 * object when either is attached, registering a layout listener each time; onDraw adds nothing to
 * the base view.
 */
package com.obrinex.cropvideo.screen.trim_video.videoseekbar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import listeners.ArrowLayoutListener;

import arrows.ArrowLeftSize;
import arrows.ArrowRightSize;

public class IconBarView extends View {
    // drawable resource id of the arrow icon
    public Bitmap arrowBitmap = BitmapFactory.decodeResource(getResources(), 2131231072);
    public ArrowLeftSize arrowLeft;
    public ArrowRightSize arrowRight;

    public IconBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    public void setArrowLeft(ArrowLeftSize arrowLeft) {
        this.arrowLeft = arrowLeft;
        // Scales the current bitmap to a getSize() square without filtering; because arrowBitmap
        // is overwritten, a later setArrowRight scales this result rather than the decoded
        // original.
        arrowBitmap = Bitmap.createScaledBitmap(arrowBitmap, arrowLeft.getSize(), arrowLeft.getSize(), false);
        // Each call adds another listener, and none is removed here.
        getViewTreeObserver().addOnGlobalLayoutListener(new ArrowLayoutListener(this, 3));
    }

    public void setArrowRight(ArrowRightSize arrowRight) {
        this.arrowRight = arrowRight;
        arrowBitmap = Bitmap.createScaledBitmap(arrowBitmap, arrowRight.getSize(), arrowRight.getSize(), false);
        getViewTreeObserver().addOnGlobalLayoutListener(new ArrowLayoutListener(this, 3));
    }

}

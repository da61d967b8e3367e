/*
 * Places a shown ad at one of the four corners of its parent, 60 pixels in from the edges; showNow
 * posts it after adding the ad to the content view and making it invisible. It waits until the ad
 * has a measured size, then either slides the ad in sideways from off-screen or places it
 * directly, makes it visible, and records the corner on the ad.
 */
package com.google.ads.noninterruptive.pictureinpicturead;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd.AdPosition;

/** Runnable to snap the ad to a corner position. */
public final class SnapToCornerRunnable implements Runnable {
    /** Distance in pixels between the ad and the edges of its parent. */
    private static final float OFFSET = 60.0f;

    @NonNull public final PictureInPictureAd ad;
    @NonNull public final AdPosition position;
    public final boolean animate;

    public SnapToCornerRunnable(@NonNull final PictureInPictureAd ad, @NonNull final AdPosition position, final boolean animate) {
        this.ad = ad;
        this.position = position;
        this.animate = animate;
    }

    @Override
    public void run() {
        final View parent = (View) ad.getParent();
        if (parent == null) {
            return;
        }

        final float parentWidth = parent.getWidth();
        final float parentHeight = parent.getHeight();
        final float adWidth = ad.getWidth();
        final float adHeight = ad.getHeight();

        // If the view's dimensions are not yet available, re-post this runnable once the layout is
        // done.
        if (adWidth == 0 || adHeight == 0) {
            // A zero width or height means layout has not run yet, so the same runnable is queued
            // again on the ad's own message queue and retried later.
            ad.post(this);
            return;
        }

        float x = 0;
        float y = 0;

        switch (position) {
            case TOP_LEFT:
                x = OFFSET;
                y = OFFSET;
                break;
            case TOP_RIGHT:
                // For example, with a 1080-pixel parent and a 400-pixel ad, x = 1080 - 400 - 60 =
                // 620.
                x = parentWidth - adWidth - OFFSET;
                y = OFFSET;
                break;
            case BOTTOM_LEFT:
                x = OFFSET;
                y = parentHeight - adHeight - OFFSET;
                break;
            case BOTTOM_RIGHT:
            default:
                x = parentWidth - adWidth - OFFSET;
                y = parentHeight - adHeight - OFFSET;
                break;
        }

        if (animate) {
            // Start the animation off-screen and make it visible immediately.
            if (position == AdPosition.TOP_LEFT || position == AdPosition.BOTTOM_LEFT) {
                // Left corners start the ad one ad width left of the parent, and right corners
                // start it at the parent's width, so it enters from its own side. Only x is
                // animated over 300 ms, and y is set straight away.
                ad.setX(-adWidth);
            } else {
                ad.setX(parentWidth);
            }
            ad.setY(y);
            ad.setVisibility(View.VISIBLE);

            ad.animate().x(x).setDuration(300).start();
        } else {
            ad.setX(x);
            ad.setY(y);
            ad.setVisibility(View.VISIBLE);
        }
        // Stores the corner so a later show() with no position argument reuses it.
        PictureInPictureAd.setCurrentPosition(ad, position);
    }
}

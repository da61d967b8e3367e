/*
 * Builds the squeeze-back ad's view tree in the constructor: a full-size NativeAdView bound to the
 * given ad, then a close button pinned top-end, then a full-size overlay. Later children draw
 * above earlier ones and receive touches first, so a visible overlay covers both the ad and the
 * close button. The close button and the overlay both start gone, and callers toggle them through
 * the public fields.
 */
package com.google.ads.noninterruptive.squeezebackad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The squeeze-back ad's own view: the native ad behind the shrunk content, a close button (shown
 * by the ad later) and an overlay that swallows taps during the first second after the show.
 */
public final class SqueezeBackAdView extends FrameLayout {
    public final NativeAdView nativeAdView;
    public final View closeButton;
    public final View overlayView;

    public SqueezeBackAdView(Activity activity, NativeAd nativeAd) {
        super(activity);
        nativeAdView = new NativeAdView(activity);
        nativeAdView.setNativeAd(nativeAd);
        addView(nativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        ImageButton close = new ImageButton(activity);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackgroundColor(Color.TRANSPARENT);
        close.setVisibility(View.GONE);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        closeButton = close;

        overlayView = new View(activity);
        overlayView.setVisibility(View.GONE);
        // The empty click listener makes the overlay clickable, so it consumes taps and nothing
        // under it receives them while it is visible.
        overlayView.setOnClickListener(v -> { });
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}

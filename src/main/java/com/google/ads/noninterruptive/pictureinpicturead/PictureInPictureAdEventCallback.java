package com.google.ads.noninterruptive.pictureinpicturead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;

/**
 * The {@code PictureInPictureAdEventCallback} interface should be implemented by classes that want to receive events
 * from a Picture-in-Picture ad. It provides a set of default no-operation callbacks for various ad
 * events.
 * <p>
 * <h3>Usage:</h3> Implement this interface to listen for events such as ad click, impression,
 * opening, closing, and paid events. Override only the methods you are interested in to avoid
 * boilerplate code. The default implementations do nothing and are safe to ignore.
 */
public interface PictureInPictureAdEventCallback {

    default void onAdClicked() {
    }

    default void onAdImpression() {
    }

    default void onAdOpened() {
    }

    default void onAdClosed() {
    }

    /**
     * Raised by PictureInPictureAd from its own hide path, not by the ad view.
     */
    default void onAdHidden() {
    }

    /**
     * Raised by PictureInPictureAd from its own destroy path, not by the ad view.
     */
    default void onAdDestroyed() {
    }

    /**
     * Relays the ad view's paid events.
     */
    default void onAdPaid(@NonNull final AdValue adValue) {
    }
}

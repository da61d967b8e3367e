package com.google.ads.noninterruptive.pictureinpicturead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * This interface defines callbacks for loading a Picture-in-Picture (PiP) ad.
 *
 * <p>
 * These callbacks are used to handle the loading states of the PiP ad.
 * Implement these callbacks to manage the ad displayed in a Picture-in-Picture
 * mode.
 * </p>
 *
 * <p>
 * Usage:
 * <pre>{@code
 * @Override
 * public void onAdLoaded() {
 *     // Handle ad loaded event.
 * }
 *
 * @Override
 * public void onAdFailedToLoad(LoadAdError error) {
 *     // Handle ad failed to load event.
 * }
 * }</pre>
 * </p>
 */
public interface PictureInPictureAdLoadCallback {

    /**
     * Called when the ad fails to load.
     */
    void onAdFailedToLoad(@NonNull LoadAdError error);

    /**
     * Called when the ad successfully loads.
     */
    void onAdLoaded();
}

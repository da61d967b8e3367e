/*
 * Helpers for the non-interruptive ad formats: a dp-to-pixel pass-through and withPlacement, which
 * rebuilds an AdRequest so that its AdMob extras carry the placement tag. withPlacement starts
 * from an empty builder, so only the extras, the content URL and the neighbouring content URLs of
 * the caller's request reach the result.
 */
package com.google.ads.noninterruptive;

import android.content.Context;
import android.os.Bundle;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import unnamed.PrefsUtil;

/** Shared helpers of the non-interruptive ad formats. */
public final class Utils {
    private Utils() {
    }

    /** Converts dp to whole pixels of this context's screen. */
    public static int dpToPx(Context context, int dp) {
        return PrefsUtil.dpToPx(context, dp);
    }

    /**
     * Copies the caller's request and tags it with the placement type. The caller's AdMob extras
     * bundle is reused when present (the keys are added to it), otherwise a new one is made;
     * raycast formats also get is_raycast=1. The content URL, when set, and the neighbouring
     * content URLs are copied too.
     */
    public static AdRequest withPlacement(AdRequest request, String placementType, boolean raycast) {
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        if (extras == null) {
            extras = new Bundle();
        }
        if (raycast) {
            extras.putString("is_raycast", "1");
        }
        // Set on every call, so calling again with another type overwrites the earlier tag in the
        // same bundle.
        extras.putString("ni_ad_placement_type", placementType);
        requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        String contentUrl = request.getContentUrl();
        // The URL is only set when present, so a request without one leaves the builder's default
        // in place.
        if (contentUrl != null) {
            requestBuilder.setContentUrl(contentUrl);
        }
        requestBuilder.setNeighboringContentUrls(request.getNeighboringContentUrls());
        return requestBuilder.build();
    }
}

package com.google.ads.noninterruptive;

import android.content.Context;

/** Shared helpers of the non-interruptive ad formats. */
public final class Utils {
    private Utils() {
    }

    /** Converts dp to whole pixels of this context's screen. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for AppLovin SDK internal image helper (not served): only what DispatchRunnable's kind 9 branch uses.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    public static void g(com.applovin.impl.sdk.j sdk, Bitmap bitmap, ImageView view) {
        view.setImageBitmap(bitmap);
    }
}

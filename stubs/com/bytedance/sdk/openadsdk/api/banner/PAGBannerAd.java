// Stand-in for Pangle SDK class com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd (not served): a load
// answers loaded (or failed when PAGSdk.failAdLoads is set) on the main looper; the view is an empty
// FrameLayout that reports shown when attached.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final FrameLayout view;
    private PAGBannerAdInteractionListener listener;

    private PAGBannerAd(Context context) {
        view = new FrameLayout(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * The slot id and request are ignored, so every banner is the same empty view, while Pangle
     * loads the slot's ad at the requested size.
     */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener loadListener) {
        PAGSdk.post(() -> {
            if (PAGSdk.failAdLoads) loadListener.onError(20001, "no ad");
            else loadListener.onAdLoaded(new PAGBannerAd(PAGSdk.context()));
        });
    }

    public View getBannerView() {
        return view;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}

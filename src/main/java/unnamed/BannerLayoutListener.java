/*
 * The first layout pass of the view it is attached to triggers one banner load into bannerView
 * through the screen's banner ad. kind chooses how activity is cast.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.libads.admob.banner.BannerView;

/**
 * Loads the library screen's banner once its view has been laid out (DispatchRunnable 10 and 11
 * attach it when the view is not laid out yet). Kind 0: ListVideoActivity, kind 1: ListVideoV2Activity.
 * It removes itself at the first layout so the ad loads once.
 */
public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final Object activity;
    public final BannerView bannerView;
    public final int kind;

    public BannerLayoutListener(Object activity, BannerView bannerView, int kind) {
        this.activity = activity;
        this.bannerView = bannerView;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener before loading means later layouts, including any the banner
        // itself causes, do not start another load.
        view.removeOnLayoutChangeListener(this);
        // Any kind other than 0 is treated as ListVideoV2Activity.
        if (kind == 0) {
            ((ListVideoActivity) activity).getBannerAd().loadAd(bannerView);
        } else {
            ((ListVideoV2Activity) activity).getBannerAd().loadAd(bannerView);
        }
    }
}

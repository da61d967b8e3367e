/*
 * Ad event listener for the main screen. For any event string, it checks its three views and then
 * asks MainActivity to load the banner ad again, unless the top banner has been hidden.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.obrinex.cropvideo.screen.main.MainActivity;

public final class MainScreenBannerListener extends AdEventListener {

    public final View bannerView;
    public final FrameLayout adContainer;
    public final View closeView;
    @NonNull
    public final MainActivity activity;

    public MainScreenBannerListener(View bannerView, FrameLayout adContainer, View closeView, @NonNull MainActivity activity) {
        super();
        this.bannerView = bannerView;
        this.adContainer = adContainer;
        this.closeView = closeView;
        this.activity = activity;
    }

    @Override
    public final void onEvent(@NonNull String event) {
        // The event text is never inspected, so every event takes the same path through these
        // checks.
        Assertions.assertNotNull(bannerView);
        Assertions.assertNotNull(adContainer);
        Assertions.assertNotNull(closeView);

        MainActivity activity = this.activity;
        // While topBannerHidden is true, no reload happens.
        if (!activity.topBannerHidden) {
            activity.loadBannerAd();
        }
    }
}

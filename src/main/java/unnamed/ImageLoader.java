/*
 * View helpers for the in-house ad screens: setting the status-bar icon style, placing a banner on
 * either preview screen, and loading a drawable through Glide.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.WindowCompat;

import com.bumptech.glide.Glide;
import com.obrinex.cropvideo.screen.preview.PreviewActivity;
import com.obrinex.cropvideo.screen.preview.PreviewV2Activity;

/** View helpers of the in-house ad screens. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Dark status-bar icons on a light status bar, light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        // true gives dark icons for a light bar, and false gives light icons.
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }

    /** PreviewActivity's banner: hidden for users who have bought, otherwise loaded into layoutAds. */
    public static void load(PreviewActivity activity) {
        // The banner fills layoutAds in both directions (-1 is MATCH_PARENT).
        AdHelper.loadBanner(activity, ((CropVideoBinding) activity.getBinding()).layoutAds, activity.bannerAdLazy,
                new FrameLayout.LayoutParams(-1, -1), false);
    }

    /** PreviewV2Activity's banner: hidden for users who have bought, otherwise laid out and loaded. */
    public static void reload(PreviewV2Activity activity) {
        FrameLayout container = ((ActivityPreviewBinding) activity.getBinding()).adContainer;
        // Users who have bought hide the container and return before any banner work is queued.
        if (PrefsUtil.getBoolean(activity, "PREFS_PURCHASED")) {
            Assertions.hide(container);
            return;
        }
        Assertions.show(container);
        // The container is shown first so it can be laid out. post runs the banner work on the UI
        // thread after the pending layout pass.
        container.post(new PreviewBannerRunnable(activity, 0));
    }

    /** A drawable resource into an image view. */
    public static void loadDrawable(int resId, ImageView view) {
        // Glide.with(view) ties the load to the view's lifecycle and replaces any earlier load
        // into the same view.
        Glide.with(view).load(resId).into(view);
    }
}

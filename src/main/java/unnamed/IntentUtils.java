/*
 * Static steps the enhance screen calls. startSave lets a render start only for an unlocked
 * preset, and refreshRedirect passes the binding's layoutAds and the screen's lazy banner holder
 * to AdHelper.loadBanner.
 */
package unnamed;

import android.widget.LinearLayout;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;

/** The enhance screen's save and banner steps. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** Save: a locked preset goes to the paywall; otherwise the render starts. */
    public static void startSave(EnhanceVideoActivity activity) {
        if (activity.isPresetLocked()) {
            activity.openBlockFilterPaywall();
            return;
        }
        activity.startRender();
    }

    /** The banner: hidden for users who have bought, otherwise (re)loaded into layoutAds. */
    public static void refreshRedirect(EnhanceVideoActivity activity) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the banner fills the width and takes its
        // own height.
        AdHelper.loadBanner(activity, ((EnhanceVideoBinding) activity.getBinding()).layoutAds, activity.bannerAdLazy,
                new LinearLayout.LayoutParams(-1, -2), false);
    }
}

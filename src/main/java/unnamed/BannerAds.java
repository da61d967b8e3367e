/*
 * Both methods act on the screen's banner row. load posts the fill work to the UI thread, while
 * clear empties layoutAds directly and so must itself be called on the UI thread.
 */
package unnamed;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obrinex.cropvideo.screen.render.RenderActivity;

/** RenderActivity's banner row: load shows and fills it (RenderRunnable kind 1); clear empties it. */
public final class BannerAds {
    private BannerAds() {
    }

    public static void load(RenderActivity activity) {
        activity.runOnUiThread(new RenderRunnable(activity, 1));
    }

    public static void clear(RenderActivity activity) {
        LinearLayoutCompat layout = ((DialogPermissionBinding) activity.getBinding()).layoutAds;
        layout.removeAllViews();
    }
}

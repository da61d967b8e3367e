/*
 * Routes an AdStateListener's events to the screen picked by kind. Kind 8 casts the activity, so
 * that activity must be an EnhanceVideoActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obrinex.cropvideo.screen.enhance.EnhanceVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/**
 * A screen's listener of its in-house (cross) interstitial, by kind: 8 enhance, 20 view video.
 * When the ad is closed or could not show, enhance starts its render and view video closes;
 * "remove ads" opens the paywall.
 */
public final class ActivityActionD implements AdStateListener {
    public final int kind;
    public final Activity activity;

    public ActivityActionD(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onEvent(String event) {
        // The event string is not read, and kinds other than 8 and 20 do nothing.
        if (kind == 8) {
            ((EnhanceVideoActivity) activity).startRender();
        } else if (kind == 20) {
            activity.finish();
        }
    }

    @Override
    public void openPaywall() {
        Intent intent = new Intent(activity, PaywallActivity.class);
        // Every kind other than 8 gets the view-video label.
        intent.putExtra("EXTRA_IAP_SCREEN", kind == 8 ? "InterCrossEnhance" : "InterCrossViewVideo");
        activity.startActivity(intent);
    }
}

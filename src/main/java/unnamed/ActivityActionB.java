/*
 * Routes an AdStateListener's events to the screen picked by kind. The activity is cast without a
 * check, so it must be of the type that kind expects, or a ClassCastException follows.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obrinex.cropvideo.screen.compress.CompressVideoV2Activity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.trim_video.TrimVideoActivity;

/**
 * A screen's listener of its in-house (cross) interstitial, by kind: 6 compress (v2), 14 home,
 * 19 render, 21 trim. When the ad is closed or could not show, the screen goes on where it has a
 * next step (compress opens the render, home opens the library, trim saves); "remove ads" opens the paywall.
 */
public final class ActivityActionB implements AdStateListener {
    public final int kind;
    public final Activity activity;

    public ActivityActionB(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onEvent(String event) {
        // The event string is not read, and kind 19 has no next step here.
        if (kind == 6) {
            ((CompressVideoV2Activity) activity).openRender();
        } else if (kind == 14) {
            AdHelper.proceed((MainActivity) activity);
        } else if (kind == 21) {
            TrimVideoHelper.finishWith((TrimVideoActivity) activity);
        }
    }

    @Override
    public void openPaywall() {
        // Any kind other than 6, 14 and 19 is labelled as trim.
        String screen = kind == 6 ? "InterCrossCompress" : kind == 14 ? "InterCrossMain" : kind == 19 ? "InterCrossRender" : "InterCrossTrim";
        Intent intent = new Intent(activity, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", screen);
        activity.startActivity(intent);
    }
}

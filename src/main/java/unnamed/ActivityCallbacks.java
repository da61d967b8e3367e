/*
 * Opens the paywall when a banner's remove-ads offer is tapped, naming the screen it came from.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/**
 * A screen's in-house banner callbacks, picked by kind. Kind 7 (the trim screen): "Remove all ads"
 * opens the paywall.
 */
public final class ActivityCallbacks extends AdListenerAdapter {
    public final int kind;
    public final Activity activity;

    public ActivityCallbacks(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRemoveAllAdsClicked() {
        Intent intent = new Intent(activity, PaywallActivity.class);
        // Kind 7 sends "Trim", and any other kind sends the activity's simple class name, such as
        // "MainActivity".
        intent.putExtra("EXTRA_IAP_SCREEN", kind == 7 ? "Trim" : activity.getClass().getSimpleName());
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
        activity.startActivity(intent);
    }
}

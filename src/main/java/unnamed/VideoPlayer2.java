/*
 * Banner listener that overrides only the remove-ads callback. It opens PaywallActivity and tags
 * the entry point by setting EXTRA_IAP_SCREEN to Library.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/** Kind 1: "Remove all ads" on the library's in-house banner opens the paywall. */
public final class VideoPlayer2 extends AdListenerAdapter {
    public final View container;
    public final ListVideoV2Activity activity;
    public final int kind;

    public VideoPlayer2(View container, ListVideoV2Activity activity, int kind) {
        this.container = container;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRemoveAllAdsClicked() {
        Intent intent = new Intent(activity, PaywallActivity.class);
        // This extra tells the paywall which screen the user came from.
        intent.putExtra("EXTRA_IAP_SCREEN", "Library");
        activity.startActivity(intent);
    }
}

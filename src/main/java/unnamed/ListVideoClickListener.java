/*
 * Routes taps on several library-screen buttons through one listener type: the kind chosen at
 * construction picks the branch in onClick. Every branch acts only through the activity's own
 * fields and helpers, so the listener keeps no state beyond the screen and the kind.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;

/**
 * Buttons of ListVideoActivity. kind 0: premium opens the paywall. 1: Next opens the selected video
 * in the editor, after the interstitial for users who have not bought. 2: the no-permission
 * button asks for access. 3: the partial-access banner asks for more access.
 */
public final class ListVideoClickListener implements View.OnClickListener {
    private final ListVideoActivity activity;
    private final int kind;

    public ListVideoClickListener(ListVideoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ListVideoActivity a = activity;
        // Any kind other than 0, 1 or 2 falls to the default branch, so kind 3 and any unexpected
        // value both request the media permissions with request code 2.
        switch (kind) {
            case 0: {
                Intent intent = new Intent(a, PaywallActivity.class);
                intent.putExtra("EXTRA_IAP_SCREEN", "Library");
                a.startActivity(intent);
                return;
            }
            case 1: {
                // Returns before the event is logged, so a tap with no selection or a repeated tap
                // is not counted either.
                if (a.selectedVideo == null || a.isDoubleClick()) {
                    return;
                }
                a.logStringEvent("LibraryScr_Next_Clicked", "UI_type", "ui_1");
                // The interstitial is tried only when all four hold: not purchased, offer dialog
                // not just shown, offer check passing, and an ad already loaded; otherwise the
                // video opens at once.
                if (!PrefsUtil.getBoolean(a, "PREFS_PURCHASED") && !a.isOfferDialogShown && a.isOfferEligible()
                        && a.getInterstitialAd().isLoaded()) {
                    // The progress overlay goes up before the ad, and openSelectedVideo runs from
                    // the ad callback without reading its flag, so the editor opens whether or not
                    // the ad showed.
                    Assertions.show(((ActivityListVideoBinding) a.getBinding()).layoutProgress.root);
                    a.getInterstitialAd().maybeShowAd(a, shown -> {
                        a.openSelectedVideo();
                        return Unit.INSTANCE;
                    });
                } else {
                    // Clears the flag that the condition above reads, so the next Next tap may try
                    // the interstitial again.
                    a.isOfferDialogShown = false;
                    a.openSelectedVideo();
                }
                return;
            }
            case 2:
                a.requestStoragePermission();
                return;
            default:
                ErrorThrower.requestPermissions(a, a.getPermissionHelper().mediaPermissions, 2);
        }
    }
}

/*
 * Backs many lazy properties and callbacks of the two library screens with one Initializer type.
 * invoke checks the screen's runtime type first, then the kind, and either builds a value (an
 * adapter, a loader, an ad object or a flag read from preferences) or runs a UI action and returns
 * Unit. A kind not listed for a screen also returns Unit instead of failing, so a wrong number
 * goes unnoticed. The two offer helpers are shared by both screens and take the views to act on as
 * arguments.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;

/**
 * Lazy values and callbacks of the two library screens; the screen's type and kind pick the work.
 * ListVideoActivity: 0 session count, 2 thumbnail loader, 3/4/5 offer dialog purchased/dismissed/
 * time up, 8 video adapter, 9 banner, 10 interstitial-at-Next flag, 11 interstitial, 12/13 unused
 * holders, 14 collapsible banner flag. ListVideoV2Activity: 0 screen helper, 1 picture-in-picture
 * flag, 2/3/4 offer dialog purchased/dismissed/time up, 5/6 open the selected video after the
 * interstitial, 8 thumbnail loader, 9 video adapter, 10 banner, 11 interstitial-at-Next flag,
 * 12 interstitial, 13 session count, 14 collapsible banner flag.
 */
public final class ListVideoSupplier implements Initializer {
    private final Object activity;
    private final int kind;

    public ListVideoSupplier(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The type check must come first because the same number means different work on each
        // screen: kind 2 is a thumbnail loader here but the offer purchase action on the V2
        // screen.
        if (activity instanceof ListVideoActivity) {
            ListVideoActivity a = (ListVideoActivity) activity;
            switch (kind) {
                case 0:
                    return a.getOpenCount();
                case 2:
                    return new ThumbnailLoader();
                case 3:
                    onOfferPurchased(((ActivityListVideoBinding) a.getBinding()).layoutPremium, ((ActivityListVideoBinding) a.getBinding()).layoutOffer);
                    return kotlin.Unit.INSTANCE;
                case 4:
                    onOfferDismissed(a, ((ActivityListVideoBinding) a.getBinding()).layoutOffer, ((ActivityListVideoBinding) a.getBinding()).lottieGift);
                    return kotlin.Unit.INSTANCE;
                case 5:
                    Assertions.hide(((ActivityListVideoBinding) a.getBinding()).layoutOffer);
                    return kotlin.Unit.INSTANCE;
                case 8:
                    return new VideoAdapter(a);
                case 9:
                    // The ad objects receive the application context, so the screen itself is not
                    // handed to them through this argument.
                    return new MultiBannerAd(a.getApplicationContext());
                case 10:
                    // Defaults differ by flag: the interstitial at Next is on unless the
                    // preference turns it off, while the collapsible banner and picture-in-picture
                    // stay off unless set.
                    return PrefsUtil.getBoolean(a, "enable_inter_library", true);
                case 11:
                    return new MultiInterstitialAd(a.getApplicationContext());
                case 14:
                    return PrefsUtil.getBoolean(a, "enable_collapse_banner_library", false);
                default:
                    return kotlin.Unit.INSTANCE;
            }
        }
        // Any activity that is not a ListVideoActivity reaches this cast, which throws
        // ClassCastException for a third type.
        ListVideoV2Activity a = (ListVideoV2Activity) activity;
        switch (kind) {
            case 0:
                return new ActivityInitializer();
            case 1:
                return PrefsUtil.getBoolean(a, "enable_pip_library", false);
            case 2:
                onOfferPurchased(((ListVideoBinding) a.getBinding()).premiumLayout, ((ListVideoBinding) a.getBinding()).offerLayout);
                return kotlin.Unit.INSTANCE;
            case 3:
                onOfferDismissed(a, ((ListVideoBinding) a.getBinding()).offerLayout, ((ListVideoBinding) a.getBinding()).giftAnimation);
                return kotlin.Unit.INSTANCE;
            case 4:
                Assertions.hide(((ListVideoBinding) a.getBinding()).offerLayout);
                return kotlin.Unit.INSTANCE;
            case 5:
            // Both interstitial outcomes take the same path: the offer flag is cleared first so
            // the next tap is judged afresh, then the editor opens.
            case 6:
                a.offerDialogShown = false;
                a.openSelectedVideo();
                return kotlin.Unit.INSTANCE;
            case 8:
                return new ThumbnailLoader();
            case 9:
                return new VideoGridAdapter(a);
            case 10:
                return new MultiBannerAd(a.getApplicationContext());
            case 11:
                return PrefsUtil.getBoolean(a, "enable_inter_library", true);
            case 12:
                return new MultiInterstitialAd(a.getApplicationContext());
            case 13:
                return a.getOpenCount();
            case 14:
                return PrefsUtil.getBoolean(a, "enable_collapse_banner_library", false);
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    /** After a purchase in the offer dialog the premium button and the gift go away. */
    private static void onOfferPurchased(View premiumLayout, View offerLayout) {
        Assertions.hide(premiumLayout);
        Assertions.hide(offerLayout);
    }

    /** Once the offer dialog was seen, the gift in the header brings it back (see the screens' onResume). */
    private static void onOfferDismissed(BaseBindingActivity activity, View offerLayout, com.airbnb.lottie.LottieAnimationView gift) {
        // The seen flag is stored before the visibility test, so it is set even when the gift
        // stays hidden, for example for a user who has already purchased.
        PrefsUtil.putValue(activity, "PREFS_IS_SHOWED_OFFER_LIBRARY", Boolean.TRUE);
        // The gift shows only for non-purchasers with the library offer enabled (default off), and
        // only while hidden, so a second dismissal does not restart its animation.
        if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED") && PrefsUtil.getBoolean(activity, "PREFS_IS_ENABLE_OFFER_DIALOG_LIBRARY", false)
                && offerLayout.getVisibility() != View.VISIBLE) {
            Assertions.show(offerLayout);
            gift.playAnimation();
        }
    }
}

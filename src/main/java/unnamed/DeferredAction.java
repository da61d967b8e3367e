/*
 * Holds a target, an argument and a kind number, and on invoke() runs the one deferred action that
 * the kind selects, casting target and argument to the types that action needs. The cases cover ad
 * screens, a side sheet, a purchase hand-off, a billing offer dialog, paywall plan selection, a
 * regex search and sharing a saved video. The caller must pair each kind with matching target and
 * argument types, since a mismatch only shows up as a ClassCastException when invoke() runs. Most
 * kinds return Unit; kind 1 returns an AdRequester, and kind 13 returns a match result or null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.view_video.ViewVideoV2Activity;
import com.obrinex.libads.max.banner.MaxBanner;
import com.obrinex.libads.pangle.banner.PangBanner;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.regex.Matcher;

public final class DeferredAction implements Initializer {
    /**
     * Chooses the branch in invoke(). Any value not listed there, negatives included, falls
     * through to the share action.
     */
    public final int kind;

    /**
     * Target and argument are untyped and each branch casts them, so their real types depend on
     * the kind.
     */
    public final Object target;
    public final Object argument;

    public DeferredAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Returns the unit value for plain actions. Kind 1 returns a new AdRequester, kind 13 returns
     * a match result or null.
     */
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 6:
                // Kinds 6 and 8 pass the argument, itself an Initializer, to a banner's silent
                // reload.
                MaxBanner.launchSilentReload((MaxBanner) target, (Initializer) argument); return unit;
            case 8:
                PangBanner.runSilentReload((PangBanner) target, (Initializer) argument); return unit;
            // Kind 0 fires the dismissal callback when one is set, and it finishes the app-open
            // activity either way.
            case 0:
                AdInitializer adInitializer = (AdInitializer) target;
                EcoAppOpenAdActivity ecoAppOpenAdActivity = (EcoAppOpenAdActivity) argument;
                int initialState = EcoAppOpenAdActivity.INITIAL_STATE;
                FullScreenCallback fullScreenCallback = adInitializer.callback;
                if (fullScreenCallback != null) {
                    fullScreenCallback.onAdDismissedFullScreenContent();
                }
                ecoAppOpenAdActivity.finish();
                return unit;
            // Kind 1 builds a new AdRequester bound to the controller's activity and to the ad
            // unit id passed as the argument. activity.getClass() throws NullPointerException when
            // that activity is null.
            case 1:
                FullScreenAdController fullScreenAdController = (FullScreenAdController) target;
                String adUnitId = (String) argument;
                Activity activity = fullScreenAdController.activity;
                activity.getClass();
                AdRequester adRequester = new AdRequester();
                adRequester.activity = activity;
                adRequester.adUnitId = adUnitId;
                return adRequester;
            // Kind 2 works like kind 0, but for the interstitial activity and the AdRequester's
            // callback.
            case 2:
                AdRequester adRequester2 = (AdRequester) target;
                EcoInterstitialAdActivity ecoInterstitialAdActivity = (EcoInterstitialAdActivity) argument;
                int interstitialCode = EcoInterstitialAdActivity.DEFAULT_CODE;
                FullScreenCallback fullScreenCallback2 = adRequester2.callback;
                if (fullScreenCallback2 != null) {
                    fullScreenCallback2.onAdDismissedFullScreenContent();
                }
                ecoInterstitialAdActivity.finish();
                return unit;
            // Kind 3 only finishes the list activity.
            case 3:
                TokenRequestHandler tokenRequestHandler = (TokenRequestHandler) target;
                EcoListAppActivity ecoListAppActivity = (EcoListAppActivity) argument;
                SessionState sessionState = tokenRequestHandler.sessionState;
                ecoListAppActivity.finish();
                return unit;
            // Kind 4 makes the frame visible through Assertions.show and then sets the side sheet
            // to state 3.
            case 4:
                FrameLayout frameLayout = (FrameLayout) target;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) argument;
                frameLayout.getClass();
                Assertions.show(frameLayout);
                sideSheetBehavior.setState(3);
                return unit;
            // Kind 5 turns a billing Purchase into a PurchaseRecord and passes it to the client's
            // listener when one is set. requireNonNull makes a purchase with no original JSON or
            // no token throw NullPointerException before any listener call.
            case 5:
                Purchase purchase = (Purchase) target;
                IapClient iapClient = (IapClient) argument;
                String orderId;
                // A missing "purchaseTime" becomes 0. An empty or missing "orderId" is stored as
                // null, never as "".
                PurchaseRecord purchaseRecord = new PurchaseRecord(
                        Objects.requireNonNull(purchase.getOriginalJson()),
                        Objects.requireNonNull(purchase.getPurchaseToken()),
                        purchase.getPurchaseTime(),
                        purchase.getPurchaseState(),
                        purchase.getProducts(),
                        TextUtils.isEmpty(orderId = purchase.getOrderId()) ? null : orderId);
                PurchaseListener purchaseListener = (PurchaseListener) iapClient.listener;
                if (purchaseListener != null) {
                    purchaseListener.onPurchased(purchaseRecord);
                }
                return unit;
            // Kind 7 handles the gift button on the offer dialog. It logs the click, hides the
            // main layout, resumes the countdown on the timer text, pauses the offer animation and
            // stops the shimmer. It then shows the gift group and starts the scale-fade animation
            // on the continue button.
            case 7:
                BillingOfferDialog billingOfferDialog = (BillingOfferDialog) target;
                LayoutDialogBillingOffer1Binding billingOffer1Binding = (LayoutDialogBillingOffer1Binding) argument;
                billingOfferDialog.logEvent("DialogSale1_Gift_CTA_Clicked");
                ConstraintLayout constraintLayout = billingOffer1Binding.layoutMain;
                constraintLayout.getClass();
                Assertions.hide(constraintLayout);
                AppCompatTextView appCompatTextView = billingOffer1Binding.txtTimer;
                appCompatTextView.getClass();
                billingOfferDialog.resumeCountdown(appCompatTextView);
                LottieAnimationView lottieAnimationView = billingOffer1Binding.lottieOffer;
                lottieAnimationView.pauseAnimation();
                billingOffer1Binding.shimmer.stopShimmer();
                Animation loadAnimation = AnimationUtils.loadAnimation(billingOfferDialog.activity, R.anim.scale_fade_in);
                Group group = billingOffer1Binding.groupGift;
                group.getClass();
                Assertions.show(group);
                billingOffer1Binding.btnContinue.startAnimation(loadAnimation);
                return unit;
            // Kinds 9 to 12 preselect a paywall plan by simulating a click, plan 1 when
            // InitState.selected is true and plan 2 otherwise.
            case 9:
                InitState initState = (InitState) target;
                TrialPlanBinding scrollTargetBinding = (TrialPlanBinding) argument;
                AppCompatTextView appCompatTextView2 = scrollTargetBinding.tvTrialEndDate;
                AppCompatTextView appCompatTextView3 = scrollTargetBinding.tvTrialBadge;
                int paywallCode = PaywallActivity.defaultCode;
                // The two labels are set in opposite ways: the badge is shown with plan 1, and the
                // end date with plan 2.
                if (initState.selected) {
                    appCompatTextView3.getClass();
                    Assertions.show(appCompatTextView3);
                    appCompatTextView2.getClass();
                    Assertions.hide(appCompatTextView2);
                    scrollTargetBinding.layoutPlan1.performClick();
                } else {
                    appCompatTextView2.getClass();
                    Assertions.show(appCompatTextView2);
                    appCompatTextView3.getClass();
                    Assertions.hide(appCompatTextView3);
                    scrollTargetBinding.layoutPlan2.performClick();
                }
                return unit;
            case 10:
                InitState initState2 = (InitState) target;
                PlanBindingE planBindingE = (PlanBindingE) argument;
                int paywallCode2 = PaywallActivity.defaultCode;
                if (initState2.selected) {
                    planBindingE.layoutPlan1.performClick();
                } else {
                    planBindingE.layoutPlan2.performClick();
                }
                return unit;
            case 11:
                InitState initState3 = (InitState) target;
                PaywallBindingA paywallBindingA = (PaywallBindingA) argument;
                int paywallCode3 = PaywallActivity.defaultCode;
                if (initState3.selected) {
                    paywallBindingA.layoutPlan1.performClick();
                } else {
                    paywallBindingA.layoutPlan2.performClick();
                }
                return unit;
            case 12:
                InitState initState4 = (InitState) target;
                PlanBindingX planBindingX = (PlanBindingX) argument;
                int paywallCode4 = PaywallActivity.defaultCode;
                if (initState4.selected) {
                    planBindingX.layoutPlan1.performClick();
                } else {
                    planBindingX.layoutPlan2.performClick();
                }
                return unit;
            // Kind 13 searches for the regex's pattern in the input starting at index 0 and
            // returns a frozen MatchResult of the first match, or null when there is none. For the
            // pattern \d+ and the input "ab12c", the result covers "12" from index 2 to 4.
            case 13:
                kotlin.text.Regex patternHolder = (kotlin.text.Regex) target;
                String input = (String) argument;
                Matcher matcher = patternHolder.toPattern().matcher(input);
                matcher.getClass();
                if (!matcher.find(0)) {
                    return null;
                }
                return matcher.toMatchResult();
            // The default kind shares the activity's saved video. A share-more request opens the
            // system chooser, and any other request targets one installed app.
            default:
                ShareRequest shareRequest = (ShareRequest) target;
                ViewVideoV2Activity viewVideoV2Activity = (ViewVideoV2Activity) argument;
                LazyBannerHolder lazy = viewVideoV2Activity.storyAdapter;
                boolean shareMore = shareRequest.shareMore;
                String platform = shareRequest.platform;
                String mimeType = "video/*";
                // The share-more path logs the event first. It then does nothing when the path is
                // null and shows the error message when the file is missing.
                if (shareMore) {
                    Bundle bundle = BundleFactory.of("sharing_platform", "share_more");
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    // Analytics must be set up before sharing, and a null instance goes to
                    // ErrorThrower.throwError with the field name.
                    if (firebaseAnalytics == null) {
                        ErrorThrower.throwError("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("ResultPlayerRM_Share_Clicked", bundle);
                    String videoPath = viewVideoV2Activity.videoPath;
                    if (videoPath != null) {
                        File file = new File(videoPath);
                        if (!file.exists()) {
                            viewVideoV2Activity.launchInScope(viewVideoV2Activity.getString(R.string.error));
                        } else {
                            if (videoPath.endsWith(".mp3")) {
                                mimeType = "audio/mpeg";
                            }
                            Uri uri = FileProvider.getUriForFile(viewVideoV2Activity, "com.obrinex.cropvideo.provider", file);
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType(mimeType);
                            intent.putExtra("android.intent.extra.STREAM", uri);
                            intent.setClipData(ClipData.newUri(viewVideoV2Activity.getContentResolver(), "share", uri));
                            // Flag 1 grants read permission on the content URI, which the
                            // receiving app needs in order to open the file.
                            intent.addFlags(1);
                            viewVideoV2Activity.startActivity(Intent.createChooser(intent, viewVideoV2Activity.getString(R.string.share_to)));
                        }
                    }
                } else {
                    String packageName = shareRequest.packageName;
                    // One platform name, compared without regard to case, is logged under a
                    // different label; every other name is logged as given.
                    Bundle bundle = BundleFactory.of("sharing_platform", platform.equalsIgnoreCase("youtube") ? "youtube_short" : platform);
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    if (firebaseAnalytics == null) {
                        ErrorThrower.throwError("firebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics.logEvent("ResultPlayerRM_Share_Clicked", bundle);
                    String videoPath = viewVideoV2Activity.videoPath;
                    if (videoPath == null) {
                        viewVideoV2Activity.launchInScope(viewVideoV2Activity.getString(R.string.error));
                    } else {
                        File file = new File(videoPath);
                        if (!file.exists()) {
                            viewVideoV2Activity.launchInScope(viewVideoV2Activity.getString(R.string.error));
                        } else {
                            // first installed package among the platform's packages and the fallbacks
                            ArrayList candidates = new ArrayList(CollectionsKt.plus((Collection) AnalyticsHolder.getPackageNames(packageName), (Iterable) shareRequest.fallbackPackages));
                            int size = candidates.size();
                            int index = 0;
                            Object found;
                            // When getPackageInfo throws NameNotFoundException, the package counts
                            // as not installed and the loop moves on. The first call that returns
                            // normally breaks out with found set, and running past the end leaves
                            // found null. For candidates [a, b] with only b installed, a throws
                            // and b returns, so b is chosen.
                            while (true) {
                                if (index >= size) {
                                    found = null;
                                    break;
                                }
                                found = candidates.get(index);
                                index++;
                                String candidate = (String) found;
                                InterstitialLoader interstitialLoader = (InterstitialLoader) lazy.getValue();
                                PackageManager packageManager = viewVideoV2Activity.getPackageManager();
                                interstitialLoader.getClass();
                                try {
                                    packageManager.getPackageInfo(candidate, 0);
                                } catch (PackageManager.NameNotFoundException e) {
                                    continue;
                                }
                                break;
                            }
                            String sharePackage = (String) found;
                            // With no installed candidate, the request's own package name is used
                            // and checked again below. If that is not installed either, its store
                            // page opens and the method returns.
                            if (sharePackage == null) {
                                sharePackage = packageName;
                            }
                            InterstitialLoader interstitialLoader2 = (InterstitialLoader) lazy.getValue();
                            PackageManager packageManager2 = viewVideoV2Activity.getPackageManager();
                            interstitialLoader2.getClass();
                            try {
                                packageManager2.getPackageInfo(sharePackage, 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                viewVideoV2Activity.openInPlayStore(packageName);
                                return unit;
                            }
                            if (videoPath.endsWith(".mp3")) {
                                mimeType = "audio/mpeg";
                            }
                            try {
                                Uri uri = FileProvider.getUriForFile(viewVideoV2Activity, "com.obrinex.cropvideo.provider", file);
                                // The story path uses a dedicated action, with the URI as data and
                                // type, and sets no target package. The URI goes in as a
                                // background image when the MIME type starts with image, and as a
                                // background video otherwise.
                                Intent intent = shareRequest.isInstagramStory ? new Intent("com.instagram.share.ADD_TO_STORY") : new Intent("android.intent.action.SEND");
                                if (shareRequest.isInstagramStory) {
                                    intent.putExtra("source_application", "com.obrinex.cropvideo");
                                    intent.setDataAndType(uri, mimeType);
                                    if (mimeType.startsWith("image")) {
                                        intent.putExtra("com.instagram.sharedSticker.backgroundImage", uri);
                                    } else {
                                        intent.putExtra("com.instagram.sharedSticker.backgroundVideo", uri);
                                    }
                                    intent.addFlags(1);
                                } else {
                                    intent.setType(mimeType);
                                    intent.putExtra("android.intent.extra.STREAM", uri);
                                    // A caption extra is added for every target except one
                                    // messaging package. setPackage then sends the intent straight
                                    // to the chosen app, without a chooser.
                                    if (!sharePackage.equals("com.facebook.orca")) {
                                        intent.putExtra("android.intent.extra.TEXT", "#CropVideo");
                                    }
                                    intent.setPackage(sharePackage);
                                    intent.setClipData(ClipData.newUri(viewVideoV2Activity.getContentResolver(), "share", uri));
                                    intent.addFlags(1);
                                }
                                intent.addFlags(1);
                                viewVideoV2Activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                viewVideoV2Activity.openInPlayStore(packageName);
                            } catch (Exception e) {
                                viewVideoV2Activity.launchInScope(viewVideoV2Activity.getString(R.string.error));
                            }
                        }
                    }
                }
                return unit;
        }
    }
}

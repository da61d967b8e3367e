/*
 * Shows a purchase screen whose layout is chosen per entry point, loads subscription and lifetime
 * plans, and decides how the screen closes on back. onCreate binds the shared activity views into
 * binding. bindData then reads the intent extras, builds the product ID lists and the offer list,
 * and inflates one layout into the stub or the container; layouts 10 and 13 also set
 * paywallBinding to a layout-specific view holder. checkPurchaseState either opens a billing
 * connection through initBilling or, when offline, switches the layout to its error state and
 * shows the purchase dialog. Listener binding, price filling, error display and trial video
 * control each branch on the runtime type of paywallBinding, and onDestroy detaches the billing
 * callbacks before ending the connection.
 */
package com.obrinex.cropvideo.screen.paywall;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.remote_config.IapConfig;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.util.GradientTextView;
import com.obrinex.cropvideo.widget.TextViewGradient3;
import com.obrinex.cropvideo.widget.TextureVideoView;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityLazyInit;
import androidx.lifecycle.LifecycleCoroutineScope;
import unnamed.AnalyticsHolder;
import unnamed.AnimatorEndListener;
import unnamed.AppUtils;
import unnamed.Assertions;
import unnamed.LazyBannerHolder;
import unnamed.BaseActivity;
import unnamed.BillingCallback;
import unnamed.BillingListener;
import unnamed.BindingRunnable;
import unnamed.BottomSheetLayoutListener;
import unnamed.Btn1Binding;
import unnamed.Btn1ClickListener;
import unnamed.BundleFactory;
import unnamed.ColorTinter;
import unnamed.CommonUtils;
import unnamed.ConfigSupplier;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.LazyKt;
import unnamed.DispatchFunction;
import unnamed.ErrorReporter;
import unnamed.ErrorThrower;
import unnamed.FilterUtils;
import unnamed.HeightUpdateListener;
import unnamed.IapClient;
import unnamed.InterstitialListener;
import kotlin.LazyThreadSafetyMode;
import unnamed.LifecycleOwnerUtils;
import unnamed.LifetimeBindingW;
import unnamed.LifetimeBindingZ;
import unnamed.ListFactory;
import unnamed.MultiRoleHolder;
import unnamed.PaywallAActionListener;
import unnamed.PaywallAClickListener;
import unnamed.PaywallAction;
import unnamed.PaywallBClickListener;
import unnamed.PaywallBindingA;
import unnamed.PaywallBindingB;
import unnamed.PaywallButtonBinding;
import unnamed.PaywallClickListener;
import unnamed.PaywallDialog;
import unnamed.PaywallTask;
import unnamed.PlanBindingE;
import unnamed.PlanBindingX;
import unnamed.PlanEActionListener;
import unnamed.PlanEClickListener;
import unnamed.PlanInfo;
import unnamed.PlanViewState;
import unnamed.PlanXClickListener;
import unnamed.SheetLayoutListener;
import unnamed.SortComparator;
import unnamed.StubInflateListener;
import unnamed.TaskCoroutine;
import unnamed.TrialPlanBinding;
import unnamed.TrialPlanClickListener;
import unnamed.UiEventHandler;
import unnamed.PrefsUtil;
import unnamed.WindowHolder;

/**
 * State lives in public fields, and the listener, action and task objects built below each receive
 * this activity, so code outside this file may read or change these fields; BaseActivity supplies
 * runDelayed, getNetworkHelper, logEvent, logStringEvent and pendingTask.
 */
public final class PaywallActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Root view holder for activity_paywall, assigned once in onCreate before bindData runs; it is
     * read through getBinding, which fails instead of returning null while it is unset.
     */
    public PaywallButtonBinding binding;
    /**
     * True while the offline purchase dialog is up after checkPurchaseState found no network;
     * setupObservers reads it to retry billing and dismiss the dialog.
     */
    public boolean isDialogShowing;
    /**
     * onResume resets this to false whenever it finds it true.
     */
    public boolean isPendingPurchaseCheck;
    /**
     * Set when checkPurchaseState shows the offline dialog and reset by setupObservers.
     */
    public boolean isDialogShown;
    /**
     * Reset to 0 each time the back-press interstitial flow starts.
     */
    public int backCounter;
    /**
     * Records whether the device was offline at the moment bindData asked the interstitial to
     * load.
     */
    public boolean shouldLoadAd;
    /**
     * Limits the back-press interstitial flow to one run per activity instance; once true, the
     * next back press falls through to the default back handling.
     */
    public boolean isBackAdShown;
    /**
     * Layout-specific view holder; bindData assigns it directly for layouts 10 and 13. Methods
     * that may run without a holder check this field for null first, because getPaywallBinding
     * fails on null.
     */
    public PlanViewState paywallBinding;
    /**
     * Gate for onResume restarting the trial layout's video.
     */
    public boolean shouldPlayVideo;
    public boolean isFromOnboard;
    /**
     * Wall-clock time in milliseconds when bindData ran.
     */
    public long startTime;
    /**
     * Billing client from the last initBilling call, kept so onDestroy can detach its callbacks
     * and end the connection.
     */
    public IapClient billingManager;
    /**
     * Plan stored under defaultProductId in the last map given to refreshPlans, or null when the
     * map lacked that key.
     */
    public PlanInfo firstPlan;
    public PlanInfo secondPlan;
    /**
     * True when defaultProductId appears in lifetimeIds; isSecondPlanLifetime does the same for
     * yearlyProductId.
     */
    public boolean isFirstPlanLifetime;
    public boolean isSecondPlanLifetime;
    /**
     * Set by refreshPlans to whether a plan exists for defaultProductId, but only while a layout
     * holder exists.
     */
    public boolean isPaywallReady;
    public boolean isSecondaryShown;
    /**
     * onBackPressed saves firstPlan's type for index 0 and secondPlan's type for any other index.
     */
    public int selectedOfferIndex;
    /**
     * Height captured by animateViewToGone and replayed by animateViewToVisible; 0 until the first
     * collapse.
     */
    public int lastViewHeight;
    /**
     * From EXTRA_IS_CAN_SHOW_INTER; gates the interstitial setup in bindData, the back-press ad
     * flow and the ad's destruction in onDestroy.
     */
    public boolean canShowInterstitial;
    public final LazyBannerHolder purchaseDialogHolder;
    /**
     * Starts empty but becomes null when the intent lacks EXTRA_IAP_SCREEN, since getStringExtra
     * returns null for a missing extra.
     */
    public String iapScreen;
    public final LazyBannerHolder interstitialAdHolder;
    /**
     * Starts true; while true, back presses log Paywall<uiType>_Back and an onboarding exit
     * returns 2001, otherwise 2000.
     */
    public boolean isTrackingBack;
    /**
     * Offers for the current entry point, cleared and refilled by bindData and sorted in place by
     * sortOfferList.
     */
    public final LazyBannerHolder offerListHolder;
    /**
     * Key under which refreshPlans looks up firstPlan; yearlyProductId below is the key for
     * secondPlan.
     */
    public String defaultProductId;
    public String yearlyProductId;
    /**
     * Subscription IDs handed to the billing client: the five static IDs first, then config IDs of
     * type sub, each kept once.
     */
    public final ArrayList subscriptionIds;
    /**
     * Lifetime IDs from config, each kept once; they also drive the isFirstPlanLifetime and
     * isSecondPlanLifetime flags.
     */
    public final ArrayList lifetimeIds;
    /**
     * Layout number: starts at 2, is overwritten from preferences in bindData, and becomes 14 when
     * the stored value matches no layout; it also appears in every event name logged here.
     */
    public int uiType;
    public final LazyBannerHolder loadingDialogHolder;
    /**
     * Both billing objects are handed to the client in initBilling, as skuFilter and listener
     * respectively, and cleared from it in onDestroy.
     */
    public final BillingListener billingListener;
    public final BillingCallback billingCallback;

    /**
     * Sets defaults and holders only; intent extras and views are read later, in onCreate and
     * bindData.
     */
    public PaywallActivity() {
        purchaseDialogHolder = new LazyBannerHolder(new PaywallAction(this, 2));
        iapScreen = "";
        ActivityLazyInit lazyInit = new ActivityLazyInit(6, this);
        LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, lazyInit);
        interstitialAdHolder = new LazyBannerHolder(new PaywallAction(this, 3));
        isTrackingBack = true;
        offerListHolder = new LazyBannerHolder(new ConfigSupplier(22));
        // Fixed default products for the two plan slots; refreshPlans looks plans up by these
        // keys, not by map order.
        defaultProductId = "sub_1week_7days_2024";
        yearlyProductId = "sub_1year_7days_2025";
        subscriptionIds = new ArrayList<>();
        lifetimeIds = new ArrayList<>();
        uiType = 2;
        loadingDialogHolder = new LazyBannerHolder(new PaywallAction(this, 4));
        billingListener = new BillingListener(11, this);
        billingCallback = new BillingCallback(this);
    }

    /**
     * Left empty because onCreate binds the activity views itself.
     */
    @Override
    public final void initViews() {
        /* empty */
    }

    /**
     * Called from onCreate after binding is assigned, since every layout branch below reaches the
     * views through getBinding.
     */
    @Override
    public final void bindData() {
        applyStatusBarStyleFrom(this);
        startTime = System.currentTimeMillis();
        // Both flags default to false when the extra is absent.
        isFromOnboard = getIntent().getBooleanExtra("EXTRA_IS_FROM_ONBOARD", false);
        canShowInterstitial = getIntent().getBooleanExtra("EXTRA_IS_CAN_SHOW_INTER", false);
        iapScreen = getIntent().getStringExtra("EXTRA_IAP_SCREEN");
        // Static IDs go in first, so a config entry that repeats one of them is skipped by the
        // contains checks below.
        Collection staticIds = (Collection) ListFactory.listOf(new String[]{"sub_1week_7days_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1year_7days_2025"});
        subscriptionIds.addAll(staticIds);

        // Each config entry with a non-null product ID joins the list for its type, sub or
        // lifetime; entries of any other type are ignored. Example: a sub entry with ID
        // sub_1year_7days_2025 is already in the list and is not added again, while a new sub ID
        // is appended after the five static ones.
        for (Object obj : FilterUtils.iapConfigs) {
            IapConfig cfg = (IapConfig) obj;
            String sku = cfg.getProductID();
            if (sku == null) continue;
            if (ErrorThrower.areEqual(cfg.getType(), "sub")) {
                if (!subscriptionIds.contains(sku)) subscriptionIds.add(sku);
            } else if (ErrorThrower.areEqual(cfg.getType(), "lifetime")) {
                if (!lifetimeIds.contains(sku)) lifetimeIds.add(sku);
            }
        }

        // Cleared before filling, so a repeated bindData does not stack a second copy of the
        // offers.
        getOfferList().clear();
        String pos = getIntent().getStringExtra("EXTRA_PAYWALL_POSITION");
        // A missing position extra falls back to the in-app paywall, both for the offer list and
        // for the layout lookup below.
        if (pos == null) pos = "PREFS_TYPE_PAYWALL_INAPP";
        // Picks the offer source for the entry point; the onboard SS2 key reuses the onboard
        // offers, and an unknown position leaves the list empty after the clear above.
        switch (pos) {
            case "PREFS_TYPE_PAYWALL_ONBOARD":
                getOfferList().addAll(FilterUtils.onboardOffers);
                break;
            case "PREFS_TYPE_PAYWALL_BLOCK_RATIO_CROP":
                getOfferList().addAll(FilterUtils.blockRatioCropOffers);
                break;
            case "PREFS_TYPE_PAYWALL_INAPP":
                getOfferList().addAll(FilterUtils.inAppOffers);
                break;
            case "PREFS_TYPE_PAYWALL_BLOCK_FILTER":
                getOfferList().addAll(FilterUtils.blockFilterOffers);
                break;
            case "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO":
                getOfferList().addAll(FilterUtils.nextListVideoOffers);
                break;
            case "PREFS_TYPE_PAYWALL_RENDER_VIDEO":
                getOfferList().addAll(FilterUtils.renderVideoOffers);
                break;
            case "PREFS_IS_ENABLE_PAYWALL_ONBOARD_SS2":
                getOfferList().addAll(FilterUtils.onboardOffers);
                break;
            default:
                break;
        }

        // The layout number is read from preferences with the position string as the lookup, and 2
        // is passed along with it; the switch below maps the number to a layout.
        uiType = PrefsUtil.getInt(this, 2, pos);
        BundleFactory.logValue(uiType, "handleUiPaywall: ui type = ", "PaywallDebug");

        ColorTinter tinter;
        // Layouts 7, 8 and 12 sort the offers before inflating, 9 keeps their loaded order. Any
        // number outside 7 to 10 and 12 to 16, for example 11 or the initial 2, falls to default,
        // which sets uiType to 14 so later events read Paywall14.
        switch (uiType) {
            case 7: {
                sortOfferList();
                PaywallButtonBinding btnBind = (PaywallButtonBinding) getBinding();
                ViewStub stub = btnBind.paywall;
                // The inflate listener must be set before inflate(), because ViewStub calls it
                // during that call; a ViewStub can be inflated only once, so only one branch may
                // inflate it.
                stub.setLayoutResource(R.layout.layout_paywall_7);
                stub.setOnInflateListener(new StubInflateListener(this, 4));
                // Layout 7 sets the container background before inflating; layouts 8 and 9 do it
                // after, with the same color.
                btnBind.container.setBackgroundColor(getColor(R.color.background_on_color));
                stub.inflate();
                int color = getColor(R.color.text_secodary_default);
                btnBind.txtPrivacy.setTextColor(color);
                // 17 is Gravity.CENTER, centering both privacy lines under the plans.
                btnBind.txtPrivacy.setGravity(17);
                btnBind.txtPrivacy2.setTextColor(color);
                btnBind.txtPrivacy2.setGravity(17);
                tinter = new ColorTinter();
                // ColorTinter restyles the first privacy line with the secondary text color and
                // the semibold font; the second line only gets the color set above.
                tinter.apply(this, btnBind.txtPrivacy, R.color.text_secodary_default, R.font.sourcesans3_semibold);
                break;
            }
            // Same steps as layout 7 with layout_paywall_8 and its own inflate listener variant.
            case 8: {
                sortOfferList();
                PaywallButtonBinding btnBind = (PaywallButtonBinding) getBinding();
                ViewStub stub = btnBind.paywall;
                stub.setLayoutResource(R.layout.layout_paywall_8);
                stub.setOnInflateListener(new StubInflateListener(this, 2));
                stub.inflate();
                int color = getColor(R.color.text_secodary_default);
                ((PaywallButtonBinding) getBinding()).txtPrivacy.setTextColor(color);
                ((PaywallButtonBinding) getBinding()).txtPrivacy.setGravity(17);
                ((PaywallButtonBinding) getBinding()).txtPrivacy2.setTextColor(color);
                ((PaywallButtonBinding) getBinding()).txtPrivacy2.setGravity(17);
                tinter = new ColorTinter();
                tinter.apply(this, btnBind.txtPrivacy, R.color.text_secodary_default, R.font.sourcesans3_semibold);
                btnBind.container.setBackgroundColor(getColor(R.color.background_on_color));
                break;
            }
            // Same steps as layout 8 with layout_paywall_9, but the offers are not sorted first.
            case 9: {
                PaywallButtonBinding btnBind = (PaywallButtonBinding) getBinding();
                ViewStub stub = btnBind.paywall;
                stub.setLayoutResource(R.layout.layout_paywall_9);
                stub.setOnInflateListener(new StubInflateListener(this, 3));
                stub.inflate();
                int color = getColor(R.color.text_secodary_default);
                ((PaywallButtonBinding) getBinding()).txtPrivacy.setTextColor(color);
                ((PaywallButtonBinding) getBinding()).txtPrivacy.setGravity(17);
                ((PaywallButtonBinding) getBinding()).txtPrivacy2.setTextColor(color);
                ((PaywallButtonBinding) getBinding()).txtPrivacy2.setGravity(17);
                tinter = new ColorTinter();
                tinter.apply(this, btnBind.txtPrivacy, R.color.text_secodary_default, R.font.sourcesans3_semibold);
                btnBind.container.setBackgroundColor(getColor(R.color.background_on_color));
                break;
            }
            // Layouts 10 and 13 bypass the stub: the scroll area, both shared privacy lines and
            // the stub are hidden, the close button is forced visible, and the layout is added to
            // the container directly.
            case 10: {
                PaywallButtonBinding btnBind = (PaywallButtonBinding) getBinding();
                Assertions.gone(btnBind.scroll);
                Assertions.gone(btnBind.txtPrivacy);
                Assertions.gone(btnBind.txtPrivacy2);
                Assertions.gone(btnBind.paywall);

                AppCompatImageView img = btnBind.imgClose;
                Assertions.visible(img);

                LayoutInflater inflater = LayoutInflater.from(this);
                ViewGroup container = btnBind.container;
                // attachToRoot is false, so container only supplies the layout params and addView
                // below performs the attach.
                View pw10 = inflater.inflate(R.layout.layout_paywall_10, container, false);
                container.addView(pw10);

                // Each required view is looked up in the new layout; if one is missing, its
                // resource name goes to ErrorReporter.throwNpe and bindData returns before
                // paywallBinding is set, skipping the billing check, listener binding, show event
                // and ad setup below.
                View bottomLine = PrefsUtil.findChildViewById(R.id.bottomLine, pw10);
                if (bottomLine == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.bottomLine));
                    return;
                }
                ConstraintLayout bottomSheet = (ConstraintLayout) PrefsUtil.findChildViewById(R.id.bottomSheet, pw10);
                if (bottomSheet == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.bottomSheet));
                    return;
                }
                if ((ConstraintLayout) PrefsUtil.findChildViewById(R.id.constraintLayoutImg, pw10) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.constraintLayoutImg));
                    return;
                }
                // The layout root must be a CoordinatorLayout, otherwise this cast fails.
                CoordinatorLayout root10 = (CoordinatorLayout) pw10;
                AppCompatImageView imgBg = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgBg, pw10);
                if (imgBg == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.imgBg));
                    return;
                }
                AppCompatImageView imgBracket = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgBracket, pw10);
                if (imgBracket == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.imgBracket));
                    return;
                }
                LinearLayoutCompat linearLayoutLeft = (LinearLayoutCompat) PrefsUtil.findChildViewById(R.id.linearLayoutLeft, pw10);
                if (linearLayoutLeft == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.linearLayoutLeft));
                    return;
                }
                LinearLayoutCompat linearLayoutRight = (LinearLayoutCompat) PrefsUtil.findChildViewById(R.id.linearLayoutRight, pw10);
                if (linearLayoutRight == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.linearLayoutRight));
                    return;
                }
                LinearLayoutCompat linearLayoutRightError = (LinearLayoutCompat) PrefsUtil.findChildViewById(R.id.linearLayoutRightError, pw10);
                if (linearLayoutRightError == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.linearLayoutRightError));
                    return;
                }
                GradientTextView percentDecrease = (GradientTextView) PrefsUtil.findChildViewById(R.id.percentDecrease, pw10);
                if (percentDecrease == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.percentDecrease));
                    return;
                }
                ProgressBar progress = (ProgressBar) PrefsUtil.findChildViewById(R.id.progress, pw10);
                if (progress == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.progress));
                    return;
                }
                ProgressBar progress3 = (ProgressBar) PrefsUtil.findChildViewById(R.id.progress3, pw10);
                if (progress3 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.progress3));
                    return;
                }
                AppCompatTextView tvCancelAny = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvCancelAny, pw10);
                if (tvCancelAny == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvCancelAny));
                    return;
                }
                AppCompatTextView tvContinue10 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvContinue, pw10);
                if (tvContinue10 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvContinue));
                    return;
                }
                AppCompatTextView tvDesPrice1 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvDesPrice1, pw10);
                if (tvDesPrice1 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvDesPrice1));
                    return;
                }
                if ((AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvError, pw10) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvError));
                    return;
                }
                AppCompatTextView tvNewPrice = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvNewPrice, pw10);
                if (tvNewPrice == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvNewPrice));
                    return;
                }
                AppCompatTextView tvOldPrice = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvOldPrice, pw10);
                if (tvOldPrice == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvOldPrice));
                    return;
                }
                AppCompatTextView tvOriginalPrice = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvOriginalPrice, pw10);
                if (tvOriginalPrice == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvOriginalPrice));
                    return;
                }
                if ((AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvPriceNow, pw10) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvPriceNow));
                    return;
                }
                AppCompatTextView tvTime1 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTime1, pw10);
                if (tvTime1 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvTime1));
                    return;
                }
                AppCompatTextView tvTime2 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTime2, pw10);
                if (tvTime2 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvTime2));
                    return;
                }
                AppCompatTextView tvTitle2 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTitle2, pw10);
                if (tvTitle2 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvTitle2));
                    return;
                }
                AppCompatTextView tvTryAgain = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTryAgain, pw10);
                if (tvTryAgain == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.tvTryAgain));
                    return;
                }
                AppCompatTextView txtPrivacy = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtPrivacy, pw10);
                if (txtPrivacy == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.txtPrivacy));
                    return;
                }
                if ((AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtPrivacy2, pw10) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.txtPrivacy2));
                    return;
                }
                View viewSplit = PrefsUtil.findChildViewById(R.id.viewSplit, pw10);
                if (viewSplit == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw10.getResources().getResourceName(R.id.viewSplit));
                    return;
                }

                // Holds the views of layout 10 so later steps such as refreshPlans and
                // showLayoutError reach them through getPaywallBinding.
                paywallBinding = new LifetimeBindingW(root10, bottomLine, bottomSheet,
                        imgBg, imgBracket, linearLayoutLeft, linearLayoutRight, linearLayoutRightError,
                        percentDecrease, progress, progress3, tvCancelAny, tvContinue10, tvDesPrice1,
                        tvNewPrice, tvOldPrice, tvOriginalPrice, tvTime1, tvTime2, tvTitle2,
                        tvTryAgain, txtPrivacy, viewSplit);

                LifetimeBindingW pwBinding = (LifetimeBindingW) getPaywallBinding();
                // BottomSheetBehavior.from needs bottomSheet to be a direct child of a
                // CoordinatorLayout; the global layout listener then receives the binding, the
                // activity and the behavior once sizes are known.
                BottomSheetBehavior bsb = BottomSheetBehavior.from(pwBinding.bottomSheet);
                pwBinding.bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(
                        new BottomSheetLayoutListener(pwBinding, this, bsb));
                // Layout 10 sets its own background image after binding; layout 13 does the same
                // with its own drawable.
                pwBinding.imgBg.setImageResource(R.drawable.img_bg_paywall_10);
                tinter = new ColorTinter();
                tinter.apply(this, pwBinding.txtPrivacy, R.color.text_secodary_default, R.font.sourcesans3_semibold);
                // bringToFront moves the close button to the top of its parent's drawing order
                // after the new layout was added.
                img.bringToFront();
                PaywallButtonBinding btnRoot = (PaywallButtonBinding) getBinding();
                // Posted so BindingRunnable runs on the UI thread after the current layout pass,
                // with the activity binding as its argument.
                btnRoot.imgClose.post(new BindingRunnable(6, btnRoot));
                // Layouts 10 and 13 start the purchase check and bind listeners here, right after
                // paywallBinding is set, because bindPaywallListeners does nothing while the
                // holder is null.
                checkPurchaseState();
                bindPaywallListeners();
                break;
            }
            // Layout 12 sorts offers like 7 and 8 but uses its own palette for the privacy text,
            // container background and close icon.
            case 12: {
                sortOfferList();
                PaywallButtonBinding btnBind = (PaywallButtonBinding) getBinding();
                ViewStub stub = btnBind.paywall;
                stub.setLayoutResource(R.layout.layout_paywall_12);
                stub.setOnInflateListener(new StubInflateListener(this, 1));
                stub.inflate();
                int color = getColor(R.color.color_7F3F69);
                ((PaywallButtonBinding) getBinding()).txtPrivacy.setTextColor(color);
                ((PaywallButtonBinding) getBinding()).txtPrivacy.setGravity(17);
                ((PaywallButtonBinding) getBinding()).txtPrivacy2.setTextColor(color);
                ((PaywallButtonBinding) getBinding()).txtPrivacy2.setGravity(17);
                tinter = new ColorTinter();
                tinter.apply(this, btnBind.txtPrivacy, R.color.color_7F3F69, R.font.sourcesans3_semibold);
                btnBind.container.setBackgroundColor(getColor(R.color.color_FEE9DC));
                ((PaywallButtonBinding) getBinding()).imgClose.setImageDrawable(getDrawable(R.drawable.ic_close_paywall_12));
                break;
            }
            // Same flow as layout 10 with layout_paywall_13, an extra view1, a TextViewGradient3
            // percent label, constraintLayoutImg kept in the holder, and a LifetimeBindingZ
            // holder.
            case 13: {
                PaywallButtonBinding btnBind = (PaywallButtonBinding) getBinding();
                Assertions.gone(btnBind.scroll);
                Assertions.gone(btnBind.txtPrivacy);
                Assertions.gone(btnBind.txtPrivacy2);
                Assertions.gone(btnBind.paywall);

                AppCompatImageView img = btnBind.imgClose;
                Assertions.visible(img);

                LayoutInflater inflater13 = LayoutInflater.from(this);
                ViewGroup container13 = btnBind.container;
                View pw13 = inflater13.inflate(R.layout.layout_paywall_13, container13, false);
                container13.addView(pw13);

                // As in layout 10, a missing view is reported by resource name and bindData
                // returns before paywallBinding is set.
                View bottomLine13 = PrefsUtil.findChildViewById(R.id.bottomLine, pw13);
                if (bottomLine13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.bottomLine));
                    return;
                }
                ConstraintLayout bottomSheet13 = (ConstraintLayout) PrefsUtil.findChildViewById(R.id.bottomSheet, pw13);
                if (bottomSheet13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.bottomSheet));
                    return;
                }
                ConstraintLayout constraintLayoutImg13 = (ConstraintLayout) PrefsUtil.findChildViewById(R.id.constraintLayoutImg, pw13);
                if (constraintLayoutImg13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.constraintLayoutImg));
                    return;
                }
                CoordinatorLayout coord13 = (CoordinatorLayout) pw13;
                AppCompatImageView imgBg13 = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgBg, pw13);
                if (imgBg13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.imgBg));
                    return;
                }
                AppCompatImageView imgBracket13 = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgBracket, pw13);
                if (imgBracket13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.imgBracket));
                    return;
                }
                LinearLayoutCompat left13 = (LinearLayoutCompat) PrefsUtil.findChildViewById(R.id.linearLayoutLeft, pw13);
                if (left13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.linearLayoutLeft));
                    return;
                }
                LinearLayoutCompat right13 = (LinearLayoutCompat) PrefsUtil.findChildViewById(R.id.linearLayoutRight, pw13);
                if (right13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.linearLayoutRight));
                    return;
                }
                LinearLayoutCompat rightError13 = (LinearLayoutCompat) PrefsUtil.findChildViewById(R.id.linearLayoutRightError, pw13);
                if (rightError13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.linearLayoutRightError));
                    return;
                }
                TextViewGradient3 percent13 = (TextViewGradient3) PrefsUtil.findChildViewById(R.id.percentDecrease, pw13);
                if (percent13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.percentDecrease));
                    return;
                }
                ProgressBar progress13 = (ProgressBar) PrefsUtil.findChildViewById(R.id.progress, pw13);
                if (progress13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.progress));
                    return;
                }
                ProgressBar progress13b = (ProgressBar) PrefsUtil.findChildViewById(R.id.progress3, pw13);
                if (progress13b == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.progress3));
                    return;
                }
                AppCompatTextView cancel13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvCancelAny, pw13);
                if (cancel13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvCancelAny));
                    return;
                }
                AppCompatTextView cta13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvContinue, pw13);
                if (cta13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvContinue));
                    return;
                }
                AppCompatTextView des13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvDesPrice1, pw13);
                if (des13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvDesPrice1));
                    return;
                }
                if ((AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvError, pw13) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvError));
                    return;
                }
                AppCompatTextView newPrice13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvNewPrice, pw13);
                if (newPrice13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvNewPrice));
                    return;
                }
                AppCompatTextView oldPrice13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvOldPrice, pw13);
                if (oldPrice13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvOldPrice));
                    return;
                }
                AppCompatTextView strike13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvOriginalPrice, pw13);
                if (strike13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvOriginalPrice));
                    return;
                }
                if ((AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvPriceNow, pw13) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvPriceNow));
                    return;
                }
                AppCompatTextView time1_13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTime1, pw13);
                if (time1_13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvTime1));
                    return;
                }
                AppCompatTextView time2_13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTime2, pw13);
                if (time2_13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvTime2));
                    return;
                }
                AppCompatTextView title2_13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTitle2, pw13);
                if (title2_13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvTitle2));
                    return;
                }
                AppCompatTextView tryAgain13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTryAgain, pw13);
                if (tryAgain13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.tvTryAgain));
                    return;
                }
                AppCompatTextView privacy13 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtPrivacy, pw13);
                if (privacy13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.txtPrivacy));
                    return;
                }
                if ((AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtPrivacy2, pw13) == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.txtPrivacy2));
                    return;
                }
                View view13 = PrefsUtil.findChildViewById(R.id.view1, pw13);
                if (view13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.view1));
                    return;
                }
                View viewSplit13 = PrefsUtil.findChildViewById(R.id.viewSplit, pw13);
                if (viewSplit13 == null) {
                    ErrorReporter.throwNpe("Missing required view with ID: "
                            + pw13.getResources().getResourceName(R.id.viewSplit));
                    return;
                }

                // Holds the views of layout 13; showLayoutError and bindPaywallListeners branch on
                // this type.
                paywallBinding = new LifetimeBindingZ(coord13, bottomLine13, bottomSheet13, constraintLayoutImg13,
                        imgBg13, imgBracket13, left13, right13, rightError13, percent13, progress13,
                        progress13b, cancel13, cta13, des13, newPrice13, oldPrice13,
                        strike13, time1_13, time2_13, title2_13, tryAgain13, privacy13,
                        view13, viewSplit13);

                LifetimeBindingZ pw13e = (LifetimeBindingZ) getPaywallBinding();
                BottomSheetBehavior bsb13 = BottomSheetBehavior.from(pw13e.bottomSheet);
                // SheetLayoutListener receives only the binding and the behavior, unlike layout
                // 10's listener, which also gets the activity.
                pw13e.bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(
                        new SheetLayoutListener(pw13e, bsb13));
                pw13e.imgBg.setImageResource(R.drawable.img_bg_pw_13);
                tinter = new ColorTinter();
                // The first privacy line uses color_304595 here instead of the secondary text
                // color used by layout 10.
                tinter.apply(this, pw13e.txtPrivacy, R.color.color_304595, R.font.sourcesans3_semibold);
                ((PaywallButtonBinding) getBinding()).imgClose.setImageDrawable(getDrawable(R.drawable.ic_close_pw_13));
                img.bringToFront();
                PaywallButtonBinding btnRoot13 = (PaywallButtonBinding) getBinding();
                btnRoot13.imgClose.post(new BindingRunnable(6, btnRoot13));
                checkPurchaseState();
                bindPaywallListeners();
                break;
            }
            // Layout 16 shares the default layout but keeps 16 as uiType, so its events read
            // Paywall16.
            case 16: {
                inflateDefaultLayout();
                break;
            }
            // tvCta's background tint is cleared before setting the gradient, so the tint does not
            // recolor the drawable.
            case 15: {
                ((PaywallButtonBinding) getBinding()).paywall.setLayoutResource(R.layout.layout_paywall_15);
                ((PaywallButtonBinding) getBinding()).paywall.setOnInflateListener(new StubInflateListener(this, 5));
                ((PaywallButtonBinding) getBinding()).paywall.inflate();
                ((PaywallButtonBinding) getBinding()).container.setBackgroundColor(getColor(R.color.white));
                ((PaywallButtonBinding) getBinding()).tvCta.setBackgroundTintList(null);
                ((PaywallButtonBinding) getBinding()).tvCta.setBackground(getDrawable(R.drawable.bg_gradient_cta_pw_15));
                PaywallButtonBinding btnRoot15 = (PaywallButtonBinding) getBinding();
                btnRoot15.imgClose.post(new BindingRunnable(6, btnRoot15));
                break;
            }
            case 14: {
                inflateDefaultLayout();
                break;
            }
            default: {
                // Unknown numbers are rewritten to 14 before inflating the default layout, so
                // events and purchase logs name layout 14.
                uiType = 14;
                inflateDefaultLayout();
                break;
            }
        }

        // Uses the final uiType, so a default fallback logs Paywall14_Show.
        String uiLabel = "Paywall" + uiType + "_Show";
        logEvent(uiLabel);

        // A launch from a notification also logs Notify_Sale_Opened with an empty bundle; a null
        // analytics instance goes to throwUninitialized, and throw null raises a
        // NullPointerException if that call returns.
        if (getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
            Bundle b = new Bundle();
            FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
            if (analytics == null) {
                ErrorThrower.throwUninitialized("firebaseAnalytics");
                throw null;
            }
            analytics.logEvent("Notify_Sale_Opened", b);
        }

        // The interstitial is configured only when the caller allowed it, and the load is skipped
        // once PREFS_PURCHASED is true.
        if (canShowInterstitial) {
            MultiAdConfig config = MultiAdConfig.INSTANCE;
            // Registers PaywallAction variant 9 as the session count provider on the shared ad
            // config singleton.
            config.setSessionCountProvider(new PaywallAction(this, 9));

            getInterstitialAd().setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_AD_UNIT_ID", "YOUR_AD_UNIT_ID_2", "");
            getInterstitialAd().setListener(new InterstitialListener(2, this));
            if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
                // Stores the offline state at request time; loadAd is called whether or not the
                // device is connected.
                shouldLoadAd = !getNetworkHelper().isConnected();
                getInterstitialAd().loadAd();
            }
        }
    }

    /**
     * When the offline dialog is up, retries the purchase check and dismisses the dialog;
     * isDialogShown ends false in either case, even if the retry showed the dialog again.
     */
    @Override
    public final void setupObservers() {
        if (isDialogShowing) {
            checkPurchaseState();
            ((PaywallDialog) purchaseDialogHolder.getValue()).dismiss();
        }

        if (isDialogShown) isDialogShown = false;
    }

    @Override
    public final void setupData() {
        /* empty */
    }

    /**
     * imgClose gets PaywallClickListener variant 6 and the loading overlay gets DispatchFunction
     * variant 15.
     */
    @Override
    public final void setupListeners() {
        Assertions.setOnClick(((PaywallButtonBinding) getBinding()).imgClose,
                new PaywallClickListener(this, 6));
        Assertions.setOnClick(((PaywallButtonBinding) getBinding()).layoutLoading,
                new DispatchFunction(15));
    }

    /**
     * Stores the current height in lastViewHeight, then animates the height down to 0 over 300 ms;
     * AnimatorEndListener receives the view when the animation ends. Example: a 240 px view
     * animates from 240 to 0, and lastViewHeight stays 240 for animateViewToVisible.
     */
    public final void animateViewToGone(View view) {
        ValueAnimator animator = ValueAnimator.ofInt(lastViewHeight = view.getHeight(), 0);
        animator.setDuration(300L);
        animator.addUpdateListener(new HeightUpdateListener(0, view));
        animator.addListener(new AnimatorEndListener(6, view));
        animator.start();
    }

    /**
     * Pairs with animateViewToGone: the view grows from 0 back to lastViewHeight, so without a
     * prior collapse it animates 0 to 0. The height is zeroed before setVisibility(0), which is
     * VISIBLE, so the view starts collapsed instead of showing at full size.
     */
    public final void animateViewToVisible(View view) {
        Log.d("PaywallDebug", "animateViewToVisible: init h = " + lastViewHeight);
        view.getLayoutParams().height = 0;
        view.setVisibility(0);
        ValueAnimator animator = ValueAnimator.ofInt(0, lastViewHeight);
        animator.setDuration(300L);
        animator.addUpdateListener(new HeightUpdateListener(1, view));
        animator.start();
    }

    /**
     * Returns the activity binding typed as PlanViewState, so callers cast it back to
     * PaywallButtonBinding; before onCreate assigns binding it reports an uninitialized property
     * instead of returning null.
     */
    public final PlanViewState getBinding() {
        PaywallButtonBinding current = binding;
        if (current == null) {
            ErrorThrower.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    /**
     * bindData configures this ad only when canShowInterstitial is true.
     */
    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd) interstitialAdHolder.getValue();
    }

    /**
     * bindData clears and fills the list through separate calls, which relies on the holder
     * returning the same list each time.
     */
    public final List getOfferList() {
        return (List) offerListHolder.getValue();
    }

    /**
     * Fails through throwUninitialized while no layout holder is set; callers that may run before
     * that check the field for null first.
     */
    public final PlanViewState getPaywallBinding() {
        PlanViewState current = paywallBinding;
        if (current == null) {
            ErrorThrower.throwUninitialized("paywallBinding");
            throw null;
        }
        return current;
    }

    /**
     * Builds a fresh billing client on each call: lifetime IDs go in productIds, subscription IDs
     * in otherProductIds, and both activity callbacks are attached before startConnection, so they
     * are in place when the connection reports back. The client is stored only after
     * startConnection is called.
     */
    public final void initBilling() {
        IapClient client = new IapClient(this);
        client.productIds = lifetimeIds;
        client.otherProductIds = subscriptionIds;
        client.listener = billingCallback;
        client.skuFilter = billingListener;
        // WindowHolder variant 10 wraps the client and is the listener passed to startConnection.
        client.getClient().startConnection(new WindowHolder(10, client));
        billingManager = client;
    }

    /**
     * Binds the CTA and plan rows of whichever holder paywallBinding is; the first matching
     * instanceof branch binds and returns, and a null holder binds nothing. CTAs go through
     * setOnCtaClick, all other targets through setOnClick.
     */
    public final void bindPaywallListeners() {
        if (paywallBinding != null) {
            PlanViewState state = getPaywallBinding();
            // The trial layout binds only its CTA and second plan row; both use
            // TrialPlanClickListener with the arguments in opposite order.
            if (state instanceof TrialPlanBinding) {
                TrialPlanBinding trial = (TrialPlanBinding) getPaywallBinding();
                Assertions.setOnCtaClick(trial.tvContinue, new TrialPlanClickListener(this, trial));
                Assertions.setOnClick(trial.layoutPlan2, new TrialPlanClickListener(trial, this));
                return;
            }
            if (state instanceof PaywallBindingA) {
                PaywallBindingA bindingA = (PaywallBindingA) getPaywallBinding();
                Assertions.setOnCtaClick(bindingA.tvContinue, new PaywallAActionListener(this, bindingA, 0));
                Assertions.setOnClick(bindingA.layoutPlan1, new PaywallAClickListener(this, bindingA, bindingA, 0));
                Assertions.setOnClick(bindingA.layoutPlan2, new PaywallAClickListener(bindingA, this, bindingA));
                Assertions.setOnClick(bindingA.layoutPlan3, new PaywallAClickListener(this, bindingA, bindingA, 2));
                return;
            }
            if (state instanceof PaywallBindingB) {
                PaywallBindingB bindingB = (PaywallBindingB) getPaywallBinding();
                Assertions.setOnCtaClick(bindingB.tvContinue, new PaywallBClickListener(this, bindingB, 1));
                Assertions.setOnClick(bindingB.layoutPlan, new PaywallBClickListener(this, bindingB, 2));
                return;
            }
            if (state instanceof PlanBindingE) {
                PlanBindingE bindingE = (PlanBindingE) getPaywallBinding();
                Assertions.setOnCtaClick(bindingE.tvContinue, new PlanEActionListener(this, bindingE, 1));
                Assertions.setOnClick(bindingE.layoutPlan1, new PlanEClickListener(this, bindingE, bindingE, 1));
                Assertions.setOnClick(bindingE.layoutPlan2, new PlanEClickListener(this, bindingE, bindingE, 0));
                Assertions.setOnClick(bindingE.layoutPlan3, new PlanEActionListener(this, bindingE, 0));
                return;
            }
            // Layouts 10 and 13 bind only the CTA and Try again; their plan columns get no click
            // listener here.
            if (state instanceof LifetimeBindingW) {
                LifetimeBindingW bindingW = (LifetimeBindingW) getPaywallBinding();
                Assertions.setOnCtaClick(bindingW.tvContinue, new PaywallClickListener(this, 0));
                Assertions.setOnClick(bindingW.tvTryAgain, new PaywallClickListener(this, 1));
                return;
            }
            if (state instanceof PlanBindingX) {
                PlanBindingX bindingX = (PlanBindingX) getPaywallBinding();
                Assertions.setOnCtaClick(bindingX.tvContinue, new UiEventHandler(this, 12, bindingX));
                Assertions.setOnClick(bindingX.layoutPlan1, new PlanXClickListener(this, bindingX, bindingX, 0));
                Assertions.setOnClick(bindingX.layoutPlan2, new PlanXClickListener(bindingX, this, bindingX));
                Assertions.setOnClick(bindingX.layoutPlan3, new PlanXClickListener(this, bindingX, bindingX, 2));
                return;
            }
            if (state instanceof LifetimeBindingZ) {
                LifetimeBindingZ bindingZ = (LifetimeBindingZ) getPaywallBinding();
                Assertions.setOnCtaClick(bindingZ.tvContinue, new PaywallClickListener(this, 2));
                Assertions.setOnClick(bindingZ.tvTryAgain, new PaywallClickListener(this, 3));
                return;
            }
            // For the Btn1 layout the CTA and the terms link are the activity-level tvCta and
            // tvTermAndPolicies, not views of the inner layout.
            if (state instanceof Btn1Binding) {
                Btn1Binding btn = (Btn1Binding) getPaywallBinding();
                Assertions.setOnCtaClick(((PaywallButtonBinding) getBinding()).tvCta, new PaywallClickListener(this, 4));
                Assertions.setOnClick(btn.layoutPlan1, new Btn1ClickListener(this, btn, 0));
                Assertions.setOnClick(btn.layoutPlan2, new Btn1ClickListener(this, btn, 1));
                Assertions.setOnClick(btn.tvOption, new Btn1ClickListener(btn, this));
                Assertions.setOnClick(((PaywallButtonBinding) getBinding()).tvTermAndPolicies, new PaywallClickListener(this, 5));
            }
        }
    }

    /**
     * Online: clears isDialogShowing and starts billing. Offline: marks the dialog as showing,
     * switches the layout to its error state and shows the purchase dialog, which setupObservers
     * and onResume later dismiss.
     */
    public final void checkPurchaseState() {
        if (getNetworkHelper().isConnected()) {
            isDialogShowing = false;
            initBilling();
            return;
        }
        isDialogShowing = true;
        showLayoutError();
        ((PaywallDialog) purchaseDialogHolder.getValue()).show();
        isDialogShown = true;
    }

    /**
     * Restyles a trial layout: both plan cards get the 12-radius stroke background, both timeline
     * lines the paywall 14 line image, the CTA the layout 10 gradient, and the switch the new
     * thumb and track; the shared privacy lines switch to the tertiary dark color, the first also
     * to Roboto.
     */
    public final void applyTrialStyle(TrialPlanBinding trial) {
        trial.layoutPlan1.setBackground(getDrawable(R.drawable.bg_radius_12_stroke));
        trial.layoutPlan2.setBackground(getDrawable(R.drawable.bg_radius_12_stroke));
        trial.imgLine1.setImageResource(R.drawable.ic_line_paywall_14);
        trial.imgLine2.setImageDrawable(getDrawable(R.drawable.ic_line_paywall_14));
        trial.tvContinue.setBackground(getDrawable(R.drawable.bg_gradient_cta_pw_10));
        SwitchCompat switchTrial = trial.switchTrial;
        switchTrial.setThumbResource(R.drawable.thumb_new);
        switchTrial.setTrackResource(R.drawable.track_new);
        new ColorTinter()
                .apply(this, ((PaywallButtonBinding) getBinding()).txtPrivacy, R.color.text_tertiary_default_dark,
                R.font.roboto);
        ((PaywallButtonBinding) getBinding()).txtPrivacy2.setTextColor(getColor(R.color.text_tertiary_default_dark));
    }

    /**
     * Default layout for 14, 16 and unknown numbers: layout_paywall_2 on a white background, with
     * the inflate listener set before inflate() so it fires.
     */
    public final void inflateDefaultLayout() {
        ((PaywallButtonBinding) getBinding()).paywall.setLayoutResource(R.layout.layout_paywall_2);
        ((PaywallButtonBinding) getBinding()).paywall.setOnInflateListener(new StubInflateListener(this, 0));
        ((PaywallButtonBinding) getBinding()).paywall.inflate();
        ((PaywallButtonBinding) getBinding()).container.setBackgroundColor(getColor(R.color.white));
    }

    /**
     * Sorts the offers in place with SortComparator variant 7, only when there are at least two;
     * an empty or single-item list is left as is.
     */
    public final void sortOfferList() {
        List list = getOfferList();
        if (list.size() > 1) {
            SortComparator comparator = new SortComparator(7);
            if (list.size() > 1) {
                Collections.sort(list, comparator);
            }
        }
    }

    /**
     * Runs PaywallAction variant 6 after one second through BaseActivity.runDelayed.
     */
    public final void scheduleDelayedAction() {
        BaseActivity.runDelayed(1000L, new PaywallAction(this, 6));
    }

    /**
     * No price could be shown for the plan: the layout's error or loading state replaces the plans.
     */
    public final void handleMissingPrice() {
        // showLayoutError does nothing while paywallBinding is null.
        showLayoutError();
    }

    /**
     * Billing loaded the plans: firstPlan is the default (weekly) product, secondPlan the yearly
     * one, and the current layout fills its plan views from them.
     */
    public final void refreshPlans(java.util.Map plans) {
        // A key absent from the map leaves that plan null.
        firstPlan = (PlanInfo) plans.get(defaultProductId);
        secondPlan = (PlanInfo) plans.get(yearlyProductId);
        // The lifetime flags depend only on ID membership, so they are set even when the plan
        // itself is missing.
        isFirstPlanLifetime = lifetimeIds.contains(defaultProductId);
        isSecondPlanLifetime = lifetimeIds.contains(yearlyProductId);
        // Without a layout holder only the plan fields and lifetime flags above change.
        if (paywallBinding == null) {
            return;
        }
        isPaywallReady = firstPlan != null;
        PlanViewState state = getPaywallBinding();
        // Each typed layout fills its plan views through CommonUtils, two calls for most and one
        // for the single-plan and trial layouts; only holders without a branch here, such as
        // LifetimeBindingW and LifetimeBindingZ, reach the firstPlan null check and switch to the
        // error state.
        if (state instanceof Btn1Binding) {
            CommonUtils.initPriceForBtn1Pw11((Btn1Binding) state, this);
            CommonUtils.initPriceForBtn2Pw11((Btn1Binding) state, this);
        } else if (state instanceof PaywallBindingA) {
            CommonUtils.showPrimaryPlan(this, (PaywallBindingA) state);
            CommonUtils.showSecondaryPlan(this, (PaywallBindingA) state);
        } else if (state instanceof PlanBindingE) {
            CommonUtils.initFirstPlanRows(this, (PlanBindingE) state);
            CommonUtils.initSecondPlanRows(this, (PlanBindingE) state);
        } else if (state instanceof PlanBindingX) {
            CommonUtils.initFirstPlanCards(this, (PlanBindingX) state);
            CommonUtils.initSecondPlanCards(this, (PlanBindingX) state);
        } else if (state instanceof PaywallBindingB) {
            CommonUtils.initSinglePlan(this, (PaywallBindingB) state);
        } else if (state instanceof TrialPlanBinding) {
            CommonUtils.initTrialTimeline((TrialPlanBinding) state, this);
        } else if (firstPlan == null) {
            handleMissingPrice();
        }
    }

    /**
     * Marks the user as purchased first, so the later back-press check skips the ad flow. Logs
     * PW<uiType>_Purchase with the product ID, or empty for an empty string; a null ID fails at
     * length(). Example: uiType 14 and sub_1year_7days_2025 log PW14_Purchase. PaywallTask then
     * runs on the main dispatcher in the activity's lifecycle scope, which cancels it when the
     * activity is destroyed.
     */
    public final void onPurchaseSuccess(String productId) {
        PrefsUtil.putValue(this, "PREFS_PURCHASED", Boolean.TRUE);
        Log.d("PaywallDebug", "showDialogPurchase: ");
        logStringEvent("PW" + uiType + "_Purchase", "in_app_purchase", productId.length() == 0 ? "empty" : productId);
        LifecycleCoroutineScope scope = LifecycleOwnerUtils.getLifecycleScope(this);
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PaywallTask(this, null, 0));
    }

    /**
     * Puts the current layout into its offline or error state; a null holder does nothing.
     * Visibility codes here are 0 VISIBLE, 4 INVISIBLE and 8 GONE.
     */
    public final void showLayoutError() {
        if (paywallBinding != null) {
            PlanViewState state = getPaywallBinding();
            // The trial layout shows three error views, makes the CTA unclickable, and disables
            // and hides the second plan row.
            if (state instanceof TrialPlanBinding) {
                Log.d("PaywallDebug", "showLayoutError: er");
                TrialPlanBinding trial = (TrialPlanBinding) getPaywallBinding();
                View layoutPlan2 = trial.layoutPlan2;
                trial.tvContinue.setClickable(false);
                Assertions.visible(trial.errorView1);
                Assertions.visible(trial.errorView2);
                Assertions.visible(trial.errorView3);
                layoutPlan2.setClickable(false);
                Assertions.gone(layoutPlan2);
                return;
            }
            // Shows layoutError, hides the CTA, three plan rows and description, and wires Try
            // again to PlanEActionListener variant 2.
            if (state instanceof PlanBindingE) {
                PlanBindingE bindingE = (PlanBindingE) getPaywallBinding();
                bindingE.layoutError.setVisibility(0);
                bindingE.tvContinue.setVisibility(8);
                bindingE.layoutPlan3.setVisibility(8);
                bindingE.layoutPlan1.setVisibility(8);
                bindingE.layoutPlan2.setVisibility(8);
                bindingE.viewDescription.setVisibility(8);
                Assertions.setOnClick(bindingE.tvTryAgain, new PlanEActionListener(this, bindingE, 2));
                return;
            }
            // Hides the CTA, three plan rows and description, and wires Try again to
            // PaywallAActionListener variant 1.
            if (state instanceof PaywallBindingA) {
                PaywallBindingA bindingA = (PaywallBindingA) getPaywallBinding();
                bindingA.tvContinue.setVisibility(8);
                bindingA.layoutPlan3.setVisibility(8);
                bindingA.layoutPlan1.setVisibility(8);
                bindingA.layoutPlan2.setVisibility(8);
                bindingA.viewDescription.setVisibility(8);
                Assertions.setOnClick(bindingA.tvTryAgain, new PaywallAActionListener(this, bindingA, 1));
                return;
            }
            // Shows layoutError, hides the CTA, plan and plan info, and wires Try again to
            // PaywallBClickListener variant 0.
            if (state instanceof PaywallBindingB) {
                PaywallBindingB bindingB = (PaywallBindingB) getPaywallBinding();
                bindingB.layoutError.setVisibility(0);
                bindingB.tvContinue.setVisibility(8);
                bindingB.layoutPlan.setVisibility(8);
                bindingB.viewPlanInfo.setVisibility(8);
                bindingB.viewDescription.setVisibility(8);
                Assertions.setOnClick(bindingB.tvTryAgain, new PaywallBClickListener(this, bindingB, 0));
                return;
            }
            // Shows the right-column error block and hides the plan and price views with
            // INVISIBLE, which keeps each view's space in the layout, unlike GONE.
            if (state instanceof LifetimeBindingW) {
                LifetimeBindingW bindingW = (LifetimeBindingW) getPaywallBinding();
                View tvContinue = bindingW.tvContinue;
                bindingW.linearLayoutRightError.setVisibility(0);
                for (View view : (List<View>) ListFactory.listOf(new View[]{tvContinue, bindingW.linearLayoutLeft, bindingW.percentDecrease, bindingW.linearLayoutRight, bindingW.tvDesPrice1, bindingW.tvCancelAny, bindingW.tvTitle2, bindingW.imgBracket})) {
                    view.setVisibility(4);
                }
                // The CTA is also made unclickable, since INVISIBLE alone does not change
                // clickability; Try again gets UiEventHandler variant 10.
                tvContinue.setClickable(false);
                Assertions.setOnClick(bindingW.tvTryAgain, new UiEventHandler(this, 10, bindingW));
                return;
            }
            // Shows both price spinners, blanks the two prices and hides the activity-level detail
            // card.
            if (state instanceof Btn1Binding) {
                Btn1Binding btn = (Btn1Binding) getPaywallBinding();
                Assertions.visible(btn.progress1);
                Assertions.visible(btn.progress2);
                btn.tvFirstPrice.setText("");
                btn.tvSecondPrice.setText("");
                Assertions.gone(((PaywallButtonBinding) getBinding()).layoutDetailPw11);
                return;
            }
            // Shows both spinners and greys the CTA with a color_BEBEBE tint, clearing its text
            // and disabling clicks.
            if (state instanceof PlanBindingX) {
                PlanBindingX bindingX = (PlanBindingX) getPaywallBinding();
                AppCompatTextView tvContinue = bindingX.tvContinue;
                Assertions.visible(bindingX.progress1);
                Assertions.visible(bindingX.progress2);
                tvContinue.setClickable(false);
                tvContinue.setText("");
                tvContinue.setBackgroundTintList(ColorStateList.valueOf(getColor(R.color.color_BEBEBE)));
                return;
            }
            // Same as the LifetimeBindingW branch, plus both progress bars made visible, and Try
            // again gets UiEventHandler variant 11.
            if (state instanceof LifetimeBindingZ) {
                LifetimeBindingZ bindingZ = (LifetimeBindingZ) getPaywallBinding();
                View tvContinue = bindingZ.tvContinue;
                bindingZ.linearLayoutRightError.setVisibility(0);
                Assertions.visible(bindingZ.progress);
                Assertions.visible(bindingZ.progress3);
                for (View view : (List<View>) ListFactory.listOf(new View[]{tvContinue, bindingZ.linearLayoutLeft, bindingZ.percentDecrease, bindingZ.linearLayoutRight, bindingZ.tvDesPrice1, bindingZ.tvCancelAny, bindingZ.tvTitle2, bindingZ.imgBracket})) {
                    view.setVisibility(4);
                }
                tvContinue.setClickable(false);
                Assertions.setOnClick(bindingZ.tvTryAgain, new UiEventHandler(this, 11, bindingZ));
            }
        }
    }

    /**
     * Handles back in priority order, each early exit skipping the rest: a notification launch
     * opens MainActivity and finishes; onboarding saves the chosen plan and finishes with a
     * result; a user who has not purchased and is allowed interstitials gets one ad flow;
     * otherwise the default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (isTrackingBack) {
            logEvent("Paywall" + uiType + "_Back");
        }
        if (getIntent().getBooleanExtra("EXTRA_IS_FROM_NOTIFY", false)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        // Sets RESULT_OK (-1) for library callers without returning, so the checks below still
        // decide how the screen closes, and an onboarding result replaces it.
        if (getIntent().getBooleanExtra("EXTRA_FROM_LIB", false)) {
            setResult(-1);
        }
        if (isFromOnboard) {
            PlanInfo offer;
            // Index 0 saves firstPlan's type, any other index secondPlan's; a null plan passes
            // null to getTypeId.
            if (selectedOfferIndex == 0) {
                offer = firstPlan;
            } else {
                offer = secondPlan;
            }
            PrefsUtil.putValue(this, "PREFS_TYPE_ID_SELECTED_ONBOARD", CommonUtils.getTypeId(this, offer != null ? (String) offer.productId : null));
            // Result 2001 while back tracking is on, 2000 when it is off.
            setResult(!isTrackingBack ? 2000 : 2001);
            finish();
            return;
        }
        // Runs at most once because isBackAdShown blocks a second pass. The ad-loading layout is
        // shown, TaskCoroutine variant 11 is launched on the IO dispatcher in the lifecycle scope
        // with its Job kept in pendingTask, and the back press is consumed without closing the
        // screen.
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && canShowInterstitial && !isBackAdShown) {
            backCounter = 0;
            RelativeLayout loadAdsRoot = (RelativeLayout) ((PaywallButtonBinding) getBinding()).layoutLoadAds.target;
            Assertions.visible(loadAdsRoot);
            pendingTask = BuildersKt.launch(LifecycleOwnerUtils.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TaskCoroutine(this, null, 11));
            isBackAdShown = true;
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state is deliberately not restored.
        super.onCreate(null);
        // activity_paywall is inflated without a parent; its root must be a FrameLayout, used as
        // both root and container in the binding.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_paywall, null, false);
        FrameLayout layout = (FrameLayout) view;
        // A missing view is reported with its resource name and onCreate returns before
        // setContentView and bindData, leaving binding null.
        View bottomLine = PrefsUtil.findChildViewById(R.id.bottomLine, view);
        if (bottomLine == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.bottomLine));
            return;
        }
        AppCompatImageView imgClose = (AppCompatImageView) PrefsUtil.findChildViewById(R.id.imgClose, view);
        if (imgClose == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.imgClose));
            return;
        }
        View layoutBackground = PrefsUtil.findChildViewById(R.id.layoutBackground, view);
        if (layoutBackground == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.layoutBackground));
            return;
        }
        CardView layoutDetailPw11 = (CardView) PrefsUtil.findChildViewById(R.id.layoutDetailPw11, view);
        if (layoutDetailPw11 == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.layoutDetailPw11));
            return;
        }
        View layoutLoadAdsView = PrefsUtil.findChildViewById(R.id.layoutLoadAds, view);
        if (layoutLoadAdsView == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.layoutLoadAds));
            return;
        }
        // The ad-loading view is wrapped with MultiRoleHolder.bind; onBackPressed reaches its root
        // through the target field.
        MultiRoleHolder layoutLoadAds = MultiRoleHolder.bind(layoutLoadAdsView);
        FrameLayout layoutLoading = (FrameLayout) PrefsUtil.findChildViewById(R.id.layoutLoading, view);
        if (layoutLoading == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.layoutLoading));
            return;
        }
        ViewStub paywallStub = (ViewStub) PrefsUtil.findChildViewById(R.id.paywall, view);
        if (paywallStub == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.paywall));
            return;
        }
        ConstraintLayout rootView = (ConstraintLayout) PrefsUtil.findChildViewById(R.id.rootView, view);
        if (rootView == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.rootView));
            return;
        }
        NestedScrollView scroll = (NestedScrollView) PrefsUtil.findChildViewById(R.id.scroll, view);
        if (scroll == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.scroll));
            return;
        }
        AppCompatTextView tvAutoRenew = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvAutoRenew, view);
        if (tvAutoRenew == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tvAutoRenew));
            return;
        }
        AppCompatTextView tvCta = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvCta, view);
        if (tvCta == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tvCta));
            return;
        }
        AppCompatTextView tvDescriptionPrice = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvDescriptionPrice, view);
        if (tvDescriptionPrice == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tvDescriptionPrice));
            return;
        }
        AppCompatTextView tvTermAndPolicies = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.tvTermAndPolicies, view);
        if (tvTermAndPolicies == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.tvTermAndPolicies));
            return;
        }
        AppCompatTextView txtPrivacy = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtPrivacy, view);
        if (txtPrivacy == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.txtPrivacy));
            return;
        }
        AppCompatTextView txtPrivacy2 = (AppCompatTextView) PrefsUtil.findChildViewById(R.id.txtPrivacy2, view);
        if (txtPrivacy2 == null) {
            ErrorReporter.throwNpe("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.txtPrivacy2));
            return;
        }
        // The same FrameLayout fills the root and container slots, so layouts 10 and 13 are added
        // straight to the activity's root view.
        binding = new PaywallButtonBinding(layout, layout, bottomLine, imgClose, layoutBackground,
                layoutDetailPw11, layoutLoadAds, layoutLoading, paywallStub, rootView, scroll,
                tvAutoRenew, tvCta, tvDescriptionPrice, tvTermAndPolicies, txtPrivacy, txtPrivacy2);
        // binding must exist before bindData, which reads it in every layout branch; the shared
        // listeners are attached after the layout is chosen.
        setContentView(((PaywallButtonBinding) getBinding()).root);
        bindData();
        setupListeners();
    }

    @Override
    public final void onDestroy() {
        // Saves the close time on every destroy, including one caused by a configuration change.
        PrefsUtil.putValue(this, "PREFS_TIME_SHOW_PAYWALL", System.currentTimeMillis());
        IapClient client = billingManager;
        if (client != null) {
            // Callbacks are cleared before endConnection, so the client no longer holds the
            // activity's billing objects.
            client.listener = null;
            client.skuFilter = null;
            client.getClient().endConnection();
        }
        // isFinishing separates a real close from a configuration change; only a real close resets
        // PREF_HAS_SHOWN_UI3_IN_SESSION.
        if (isFinishing()) {
            PrefsUtil.putValue(this, "PREF_HAS_SHOWN_UI3_IN_SESSION", Boolean.FALSE);
        }
        // Matches bindData: the ad is destroyed only when it was set up.
        if (canShowInterstitial) {
            getInterstitialAd().destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only the trial layout plays video; the field is checked first because getPaywallBinding
        // fails when no holder is set.
        if (paywallBinding != null && getPaywallBinding() instanceof TrialPlanBinding) {
            ((TrialPlanBinding) getPaywallBinding()).videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (paywallBinding != null && getPaywallBinding() instanceof TrialPlanBinding) {
            TextureVideoView videoView = ((TrialPlanBinding) getPaywallBinding()).videoView;
            // Restarts the trial video only when it is stopped and shouldPlayVideo allows it.
            if (!videoView.isPlaying() && shouldPlayVideo) {
                videoView.start();
            }
        }
        // Once the network is back, the offline purchase dialog opened by checkPurchaseState is
        // dismissed.
        if (getNetworkHelper().isConnected()) {
            ((PaywallDialog) purchaseDialogHolder.getValue()).dismiss();
        }
        if (isPendingPurchaseCheck) {
            isPendingPurchaseCheck = false;
            getNetworkHelper().isConnected();
        }
    }
}

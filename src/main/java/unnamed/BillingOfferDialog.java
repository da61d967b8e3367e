/*
 * Full-screen purchase-offer dialog that shows one of five paywall layouts, fills it with the
 * product configs for its dialog type, connects a billing client and logs each user action as an
 * analytics event. onCreate collects subscription and lifetime ids, loads products for the dialog
 * type and reads the stored layout number. It then inflates the matching layout into a ViewStub.
 * offerLayout holds the shown layout's binding for the loading and click helpers. remainingTime
 * and countdownTimer carry the offer countdown, saved to preferences on dismiss for layouts 1 and
 * 3. show() is skipped once the purchased flag that onPurchaseSuccess stores is set.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.remote_config.IapConfig;

import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Lớp quản lý hoàn toàn logic và giao diện của các màn hình quảng cáo trả phí (Paywall)
public final class BillingOfferDialog extends BaseDialog {

    public static final int $stable = 0;
    public final Activity activity;
    public final String dialogType;
    /**
     * Lazy holder built with selector 7 and the activity; getViewModel casts its value to AdKey.
     */
    public final LazyBannerHolder viewModelLazy;
    /**
     * Run by show() in place of displaying the dialog when the purchased flag is already stored.
     */
    public final Initializer onPurchased;
    /**
     * Null until setupBilling creates it; dismiss clears its listener and filter and ends its
     * connection.
     */
    public IapClient productBilling;
    /**
     * Lazy list of IapConfig entries; onCreate clears it and refills it for the dialog type, and
     * selectDefaultProduct reads it.
     */
    public final LazyBannerHolder productsLazy;
    /**
     * Handed to the billing client as otherProductIds: five built-in ids plus each config id of
     * type sub, without repeats.
     */
    public final ArrayList subscriptionIds;
    /**
     * Handed to the billing client as productIds: each config id of type lifetime, without
     * repeats.
     */
    public final ArrayList lifetimeIds;
    /**
     * Product currently targeted; selectDefaultProduct overwrites it from the loaded products.
     */
    public String selectedProductId;
    /**
     * Holds the paywall ViewStub as second and the root FrameLayout as third; every accessor below
     * throws when it is still null, so it must be built in onCreate first.
     */
    public DialogBinding billingManager; // Dialog BillingBinding
    /**
     * Layout number; replaced in onCreate by the stored value for the dialog type and embedded in
     * each event name. Values other than 2 to 5 get layout 1.
     */
    public int uiVariant;
    /**
     * Cancelled by dismiss and saveRemainingTime; resumeCountdown also cancels it before making a
     * new one.
     */
    public CountDownTimer countdownTimer;
    /**
     * Run when a saved countdown has 1000 ms or less left.
     */
    public Initializer onTimeUpCallback;
    /**
     * Milliseconds left on the offer countdown; set from preferences when a countdown starts and
     * saved back by dismiss for layouts 1 and 3.
     */
    public long remainingTime;
    /**
     * Run by dismiss before the billing client is torn down.
     */
    public Initializer onDismissCallback;
    /**
     * The helpers that read this do nothing while it is still null.
     */
    public PlanViewState offerLayout; // Giao diện Paywall đang được hiển thị
    public String pendingEvent;
    /**
     * Set when the chosen default product is not of type sub; nothing here resets it.
     */
    public boolean isLifetimeSelected;

    /**
     * Only stores arguments and prepares lazy holders and empty id lists; views are built later in
     * onCreate.
     */
    public BillingOfferDialog(Activity activity, String str, Initializer initializer) {
        super(activity, R.style.AppDialogFullScreenTheme);
        this.activity = activity;
        this.dialogType = str;
        this.onPurchased = initializer;

        // Khởi tạo ViewModel
        this.viewModelLazy = new LazyBannerHolder(new ActivityLazyInit(7, activity));

        // Danh sách cấu hình gói hiển thị trong dialog
        this.productsLazy = new LazyBannerHolder(new ConfigSupplier(20));

        this.subscriptionIds = new ArrayList();
        this.lifetimeIds = new ArrayList();

        this.selectedProductId = "sub_1week_7days_2024"; // Gói mặc định

        this.uiVariant = 2; // Giao diện mặc định
        this.pendingEvent = "";
    }

    /**
     * Converts the plan's ISO-8601 trial period into days, counting each month as 30: P1M2D gives
     * 1*30+2 = 32, P1Y gives 12*30 = 360 and P1W parses to 7 days. A null or malformed period
     * makes parse throw. The result then falls back to 3 for P3D, 7 for P1W and 0 for anything
     * else.
     */
    public static final int parseTrialDays(BillingOfferDialog billingOfferDialog, PlanInfo planInfo) {
        Object failureResult;
        try {
            Period pt = Period.parse((String) planInfo.trialPeriod);
            // toTotalMonths folds years into months before the multiply, and the long sum is
            // narrowed to int.
            failureResult = Integer.valueOf((int) ((pt.toTotalMonths() * 30) + (long) pt.getDays()));
        } catch (Throwable th) {
            failureResult = th;
        }

        if (failureResult instanceof Throwable) {
            String str = (String) planInfo.trialPeriod;
            if (ErrorThrower.areEqual(str, "P3D")) {
                return 3;
            }
            return ErrorThrower.areEqual(str, "P1W") ? 7 : 0;
        }
        return ((Number) failureResult).intValue();
    }

    /**
     * Matches by substring in the order P1W, P1M, P1Y and returns the localized unit label;
     * anything else, including null (which String.valueOf turns into the text null), gets the week
     * label.
     */
    public static final String getPeriodShortName(BillingOfferDialog billingOfferDialog, String str) {
        Activity activity = billingOfferDialog.activity;
        if (String.valueOf(str).contains("P1W")) {
            String string = activity.getString(R.string.week);
            // getClass only null-checks the looked-up resource string; the same pattern repeats
            // below.
            string.getClass();
            return string;
        } else if (String.valueOf(str).contains("P1M")) {
            String string2 = activity.getString(R.string.month);
            string2.getClass();
            return string2;
        } else if (String.valueOf(str).contains("P1Y")) {
            String string3 = activity.getString(R.string.year);
            string3.getClass();
            return string3;
        } else {
            String string4 = activity.getString(R.string.week);
            string4.getClass();
            return string4;
        }
    }

    /**
     * Same matching order and week fallback as getPeriodShortName, but returns the weekly, monthly
     * and yearly labels.
     */
    public static final String getPeriodLongName(BillingOfferDialog billingOfferDialog, String str) {
        Activity activity = billingOfferDialog.activity;
        if (String.valueOf(str).contains("P1W")) {
            String string = activity.getString(R.string.weekly);
            string.getClass();
            return string;
        } else if (String.valueOf(str).contains("P1M")) {
            String string2 = activity.getString(R.string.monthly);
            string2.getClass();
            return string2;
        } else if (String.valueOf(str).contains("P1Y")) {
            String string3 = activity.getString(R.string.yearly);
            string3.getClass();
            return string3;
        } else {
            String string4 = activity.getString(R.string.weekly);
            string4.getClass();
            return string4;
        }
    }

    // Hiện trạng thái đang xử lý thanh toán và khóa nút mua
    public static final void showPurchaseLoading(BillingOfferDialog billingOfferDialog) {
        PlanViewState paywallBinding = billingOfferDialog.offerLayout;
        if (paywallBinding != null) {
            // Layouts 1, 4, 5 and 2 share one treatment: show the progress bar and make Continue
            // unclickable so a second tap cannot start another purchase.
            if (paywallBinding instanceof LayoutDialogBillingOffer1Binding) {
                LayoutDialogBillingOffer1Binding paywall1Binding = (LayoutDialogBillingOffer1Binding) paywallBinding;
                ProgressBar progressBar = paywall1Binding.progressBar;
                progressBar.getClass();
                Assertions.show(progressBar);
                paywall1Binding.btnContinue.setClickable(false);
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer4Binding) {
                LayoutDialogBillingOffer4Binding paywall4Binding = (LayoutDialogBillingOffer4Binding) paywallBinding;
                ProgressBar progressBar = paywall4Binding.progressBar;
                progressBar.getClass();
                Assertions.show(progressBar);
                paywall4Binding.btnContinue.setClickable(false);
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer5Binding) {
                LayoutDialogBillingOffer5Binding paywall5Binding = (LayoutDialogBillingOffer5Binding) paywallBinding;
                ProgressBar progressBar = paywall5Binding.progressBar;
                progressBar.getClass();
                Assertions.show(progressBar);
                paywall5Binding.btnContinue.setClickable(false);
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer2Binding) {
                LayoutDialogBillingOffer2Binding paywall2Binding = (LayoutDialogBillingOffer2Binding) paywallBinding;
                ProgressBar progressBar = paywall2Binding.progressBar;
                progressBar.getClass();
                Assertions.show(progressBar);
                paywall2Binding.btnContinue.setClickable(false);
                return;
            }

            // Layout 3 instead shows a loading view, hides Continue and makes its price, period,
            // title, timer and terms views unclickable. Taps on the loading overlay go to an
            // OfferViewAction with selector 9.
            if (paywallBinding instanceof LayoutDialogBillingOffer3Binding) {
                LayoutDialogBillingOffer3Binding paywall3Binding = (LayoutDialogBillingOffer3Binding) paywallBinding;
                AppCompatTextView btnContinue = paywall3Binding.btnContinue;
                Assertions.show(paywall3Binding.loadingView);
                Assertions.invisible(btnContinue);
                paywall3Binding.txtPrice.setClickable(false);
                paywall3Binding.txtPeriod.setClickable(false);
                paywall3Binding.txtTitle.setClickable(false);
                btnContinue.setClickable(false);
                paywall3Binding.txtTimer.setClickable(false);
                paywall3Binding.txtTerms.setClickable(false);
                Assertions.setOnClick(paywall3Binding.loadingOverlay, new OfferViewAction(billingOfferDialog, 9, paywall3Binding));
            }
        }
    }

    /**
     * Starts the layout-3 offer countdown from the time saved under PREFS_REMAINING_TIME_OFFER_3,
     * 300000 ms on first use, and does nothing unless the dialog is showing. A saved 800 takes the
     * time-up path, while 1500 starts a 1500 ms countdown.
     */
    public static final void startCountdown(BillingOfferDialog billingOfferDialog, LayoutDialogBillingOffer3Binding billingOffer3Binding) {
        if (billingOfferDialog.isShowing()) {
            Activity activity = billingOfferDialog.activity;
            long m = PrefsUtil.getLong(activity, "PREFS_REMAINING_TIME_OFFER_3", 300_000L);
            Log.d("ninhnau", "startCountdownTimer: time saved = " + m);

            // Instead of starting a timer it fires onTimeUpCallback and greys out Continue at half
            // opacity, leaving the dialog open.
            if (m <= 1000) {
                // Hết thời gian
                Initializer initializer = billingOfferDialog.onTimeUpCallback;
                if (initializer != null) {
                    initializer.invoke();
                }
                View continueButton = billingOffer3Binding.btnContinue;
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
                continueButton.setAlpha(0.5f);
                return;
            }

            // Bắt đầu đếm ngược với thời gian còn lại
            billingOfferDialog.remainingTime = m;
            // Selector 0 pairs the timer with the layout-3 binding; resumeCountdown uses selector
            // 1 with a single text view.
            billingOfferDialog.countdownTimer = new OfferCountdownTimer(billingOfferDialog, billingOffer3Binding, m, 0);
            CountDownTimer countDownTimer = billingOfferDialog.countdownTimer;
            countDownTimer.start();
        }
    }

    @Override
    public final void dismiss() {
        int i2 = this.uiVariant;
        Activity activity = this.activity;
        if (i2 == 1) {
            PrefsUtil.put(activity, "PREFS_REMAINING_TIME_OFFER_1", this.remainingTime);
        } else if (i2 == 3) {
            PrefsUtil.put(activity, "PREFS_REMAINING_TIME_OFFER_3", this.remainingTime);
        }

        Initializer initializer = this.onDismissCallback;
        if (initializer != null) {
            initializer.invoke();
        }

        IapClient iapClient = this.productBilling;
        if (iapClient != null) {
            iapClient.listener = null;
            iapClient.skuFilter = null;
            iapClient.getClient().endConnection();
        }

        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        super.dismiss();
    }

    public final List getProducts() {
        // The holder's value is cast to a List; onCreate clears and refills the returned list in
        // place.
        return (List) this.productsLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Logs, e.g., DialogSale2_Back before the default back handling.
        logEvent("DialogSale" + this.uiVariant + "_Back");
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // The slide and fade window animation is set before any content is attached.
                attributes.windowAnimations = R.style.DialogSlideAnimationFade;
            }
        }

        Activity activity = this.activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_offer_billing, null, false);
        // The paywall ViewStub is required; without it the code skips to ErrorThrower.fail with
        // the resource name.
        ViewStub viewStub = (ViewStub) PrefsUtil.findChildViewById(R.id.paywall, inflate);
        if (viewStub != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            // The root FrameLayout is passed twice, as first and third, with the stub as second;
            // later code reads second for the stub and third for the root.
            this.billingManager = new DialogBinding(9, frameLayout, viewStub, frameLayout);
            setContentView(frameLayout);

            // Built-in subscription ids go in first, so the contains check below skips any remote
            // config that repeats them.
            Collection j = (Collection) ListFactory.listOf(new String[]{"sub_1week_7days_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1year_7days_2025"});
            this.subscriptionIds.addAll(j);

            // Sorts each config with a non-null id by type: sub goes to subscriptions, lifetime to
            // lifetime ids; other types and repeats are dropped.
            Iterator it = OfferConfigCache.allOfferProducts.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String productID = ((IapConfig) next).getProductID();
                if (productID != null) {
                    if (ErrorThrower.areEqual(((IapConfig) next).getType(), "sub")) {
                        if (!this.subscriptionIds.contains(productID)) {
                            this.subscriptionIds.add(productID);
                        }
                    } else if (ErrorThrower.areEqual(((IapConfig) next).getType(), "lifetime") && !this.lifetimeIds.contains(productID)) {
                        this.lifetimeIds.add(productID);
                    }
                }
            }

            // Products depend on dialogType; an unlisted type leaves the list empty, and a null
            // type throws here because switch on a String dereferences it.
            getProducts().clear();
            String str = this.dialogType;
            switch (str) {
                case "PREFS_TYPE_OFFER_DIALOG_CANCEL_BILLING_OB":
                    getProducts().addAll(OfferConfigCache.cancelOfferData);
                    break;
                case "PREFS_TYPE_OFFER_DIALOG_RESULT":
                    getProducts().addAll(OfferConfigCache.resultOfferData);
                    break;
                case "PREFS_TYPE_OFFER_DIALOG_AFTER_PW":
                    getProducts().addAll(OfferConfigCache.afterPurchaseOfferData);
                    break;
                case "PREFS_TYPE_OFFER_DIALOG_LIBRARY":
                    getProducts().addAll(OfferConfigCache.libraryOfferData);
                    break;
            }

            Log.d("DialogDebug", "Position: ".concat(str));
            BundleFactory.logValue(getProducts().size(), "Config size: ", "DialogDebug");

            // The stored layout number for this dialog type replaces the constructor default
            // before the show event is logged.
            int l = PrefsUtil.getInt(activity, 2, str);
            this.uiVariant = l;
            BundleFactory.logValue(l, "UI Paywall: ", "DialogDebug");

            // Produces names such as DialogSale3_Show.
            logEvent("DialogSale" + this.uiVariant + "_Show");

            // Chọn layout paywall theo uiVariant, mặc định là layout 1
            int i2 = this.uiVariant;
            // Each branch for 2 to 5 sets the stub's layout, attaches an OfferInflateListener with
            // its own selector (3, 4, 0 and 2; layout 1 uses 1), then inflates. The listener must
            // be set before inflate or the ViewStub will not report the new view to it.
            if (i2 != 1) {
                if (i2 == 2) {
                    DialogBinding dialogBinding = this.billingManager;
                    if (dialogBinding == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding.second).setLayoutResource(R.layout.layout_dialog_billing_offer_2);
                    DialogBinding dialogBinding2 = this.billingManager;
                    if (dialogBinding2 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding2.second).setOnInflateListener(new OfferInflateListener(this, 3));
                    DialogBinding dialogBinding3 = this.billingManager;
                    if (dialogBinding3 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding3.second).inflate();
                } else if (i2 == 3) {
                    DialogBinding dialogBinding4 = this.billingManager;
                    if (dialogBinding4 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding4.second).setLayoutResource(R.layout.layout_dialog_billing_offer_3);
                    DialogBinding dialogBinding5 = this.billingManager;
                    if (dialogBinding5 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding5.second).setOnInflateListener(new OfferInflateListener(this, 4));
                    DialogBinding dialogBinding6 = this.billingManager;
                    if (dialogBinding6 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding6.second).inflate();
                } else if (i2 == 4) {
                    DialogBinding dialogBinding7 = this.billingManager;
                    if (dialogBinding7 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding7.second).setLayoutResource(R.layout.layout_dialog_billing_offer_4);
                    DialogBinding dialogBinding8 = this.billingManager;
                    if (dialogBinding8 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding8.second).setOnInflateListener(new OfferInflateListener(this, 0));
                    DialogBinding dialogBinding9 = this.billingManager;
                    if (dialogBinding9 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding9.second).inflate();
                } else if (i2 == 5) {
                    DialogBinding dialogBinding10 = this.billingManager;
                    if (dialogBinding10 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding10.second).setLayoutResource(R.layout.layout_dialog_billing_offer_5);
                    DialogBinding dialogBinding11 = this.billingManager;
                    if (dialogBinding11 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding11.second).setOnInflateListener(new OfferInflateListener(this, 2));
                    DialogBinding dialogBinding12 = this.billingManager;
                    if (dialogBinding12 == null) {
                        ErrorThrower.throwUninitialized("binding");
                        throw null;
                    }
                    ((ViewStub) dialogBinding12.second).inflate();
                } else {
                    inflateLayout1();
                }
            } else {
                inflateLayout1();
            }

            // The root FrameLayout gets an OfferClickListener with selector 0 for every dialog
            // type except PREFS_TYPE_PAYWALL_DIALOG_UI3.
            if (!str.equals("PREFS_TYPE_PAYWALL_DIALOG_UI3")) {
                DialogBinding dialogBinding13 = this.billingManager;
                if (dialogBinding13 == null) {
                    ErrorThrower.throwUninitialized("binding");
                    throw null;
                }
                FrameLayout frameLayout2 = (FrameLayout) dialogBinding13.third;
                frameLayout2.getClass();
                Assertions.setOnClick(frameLayout2, new OfferClickListener(this, 0));
            }
            return;
        }
        // Reached only when the paywall stub is missing.
        ErrorThrower.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.paywall)));
    }

    public final AdKey getViewModel() {
        // Casts the lazily built value to AdKey.
        return (AdKey) this.viewModelLazy.getValue();
    }

    /**
     * Sets selectedProductId from the loaded products, keeping the built-in subscription id when
     * the list is empty. The library dialog first looks for a product matching the period chosen
     * during onboarding. Every other type takes the first product. A product whose type is not sub
     * sets isLifetimeSelected and falls back to iap_premium_2025 when its id is null.
     */
    public final void selectDefaultProduct() {
        String defaultProduct = "sub_1week_7days_2024"; // Gói mặc định
        if (getProducts().size() > 0) {
            if (ErrorThrower.areEqual(this.dialogType, "PREFS_TYPE_OFFER_DIALOG_LIBRARY")) {
                Activity activity = this.activity;
                String n = PrefsUtil.getString(activity, "PREFS_TYPE_ID_SELECTED_ONBOARD", "");
                String period;
                // The stored onboarding choice is compared with the localized month and year
                // labels; an empty value or any other text counts as week.
                if (n.equals(activity.getString(R.string.month))) {
                    period = "month";
                } else if (n.equals(activity.getString(R.string.year))) {
                    period = "year";
                } else {
                    period = "week";
                }
                // Tìm gói đầu tiên có ID chứa chu kỳ đã chọn ở onboarding
                Iterator it = getProducts().iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    String productID = ((IapConfig) next).getProductID();
                    // Matches on the lower-cased id, e.g. period year matches
                    // sub_1year_7days_2025; with no match the first product is used.
                    if (productID != null && productID.toLowerCase(java.util.Locale.ROOT).contains(period)) {
                        break;
                    }
                }
                IapConfig iapConfig = (IapConfig) next;
                if (iapConfig == null) {
                    iapConfig = (IapConfig) getProducts().get(0);
                }
                if (!ErrorThrower.areEqual(iapConfig.getType(), "sub")) {
                    this.isLifetimeSelected = true;
                    String productID2 = iapConfig.getProductID();
                    defaultProduct = productID2 == null ? "iap_premium_2025" : productID2;
                } else {
                    String productID3 = iapConfig.getProductID();
                    defaultProduct = productID3 == null ? "sub_1week_7days_2024" : productID3;
                }
            } else {
                IapConfig iapConfig2 = (IapConfig) getProducts().get(0);
                if (!ErrorThrower.areEqual(iapConfig2.getType(), "sub")) {
                    this.isLifetimeSelected = true;
                    String productID4 = iapConfig2.getProductID();
                    defaultProduct = productID4 == null ? "iap_premium_2025" : productID4;
                } else {
                    String productID5 = iapConfig2.getProductID();
                    defaultProduct = productID5 == null ? "sub_1week_7days_2024" : productID5;
                }
            }
        }
        this.selectedProductId = defaultProduct;
    }

    /**
     * Wires the shown layout's controls, each with its own OfferClickListener selector. Continue
     * uses a single-click guard on layouts 1, 2, 4 and 5 but a plain click on layout 3. Close has
     * a separate listener on each layout. Root and scroll views get DispatchFunction handlers.
     * Layout 1 also routes taps on its offer text and animation through one shared DeferredAction.
     */
    public final void bindClickListeners() {
        PlanViewState paywallBinding = this.offerLayout;
        if (paywallBinding != null) {
            if (paywallBinding instanceof LayoutDialogBillingOffer1Binding) {
                LayoutDialogBillingOffer1Binding paywall1Binding = (LayoutDialogBillingOffer1Binding) paywallBinding;
                paywall1Binding.btnContinue.getClass();
                Assertions.setOnSingleClick(paywall1Binding.btnContinue, new OfferClickListener(this, 1));
                paywall1Binding.rootLayout.getClass();
                Assertions.setOnClick(paywall1Binding.rootLayout, new DispatchFunction(11));
                paywall1Binding.scrollView.getClass();
                Assertions.setOnClick(paywall1Binding.scrollView, new DispatchFunction(12));
                paywall1Binding.btnClose.getClass();
                Assertions.setOnClick(paywall1Binding.btnClose, new OfferClickListener(this, 9));

                DeferredAction deferredAction = new DeferredAction(this, 7, paywall1Binding);
                paywall1Binding.txtOffer.getClass();
                Assertions.setOnClick(paywall1Binding.txtOffer, new DeferredClickListener(deferredAction, 0));
                paywall1Binding.lottieOffer.getClass();
                Assertions.setOnClick(paywall1Binding.lottieOffer, new DeferredClickListener(deferredAction, 1));
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer2Binding) {
                LayoutDialogBillingOffer2Binding paywall2Binding = (LayoutDialogBillingOffer2Binding) paywallBinding;
                paywall2Binding.btnContinue.getClass();
                Assertions.setOnSingleClick(paywall2Binding.btnContinue, new OfferClickListener(this, 10));
                paywall2Binding.cardContainer.getClass();
                Assertions.setOnClick(paywall2Binding.cardContainer, new DispatchFunction(13));
                paywall2Binding.scrollView.getClass();
                Assertions.setOnClick(paywall2Binding.scrollView, new DispatchFunction(14));
                paywall2Binding.btnClose.getClass();
                Assertions.setOnClick(paywall2Binding.btnClose, new OfferClickListener(this, 2));
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer3Binding) {
                LayoutDialogBillingOffer3Binding paywall3Binding = (LayoutDialogBillingOffer3Binding) paywallBinding;
                Assertions.setOnClick(paywall3Binding.btnContinue, new OfferClickListener(this, 3));
                Assertions.setOnClick(paywall3Binding.btnClose, new OfferClickListener(this, 4));
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer4Binding) {
                LayoutDialogBillingOffer4Binding paywall4Binding = (LayoutDialogBillingOffer4Binding) paywallBinding;
                paywall4Binding.btnContinue.getClass();
                Assertions.setOnSingleClick(paywall4Binding.btnContinue, new OfferClickListener(this, 5));
                paywall4Binding.rootLayout.getClass();
                Assertions.setOnClick(paywall4Binding.rootLayout, new DispatchFunction(8));
                paywall4Binding.scrollView.getClass();
                Assertions.setOnClick(paywall4Binding.scrollView, new DispatchFunction(9));
                paywall4Binding.btnClose.getClass();
                Assertions.setOnClick(paywall4Binding.btnClose, new OfferClickListener(this, 6));
                return;
            }

            if (paywallBinding instanceof LayoutDialogBillingOffer5Binding) {
                LayoutDialogBillingOffer5Binding paywall5Binding = (LayoutDialogBillingOffer5Binding) paywallBinding;
                paywall5Binding.btnContinue.getClass();
                Assertions.setOnSingleClick(paywall5Binding.btnContinue, new OfferClickListener(this, 7));
                paywall5Binding.rootLayout.getClass();
                Assertions.setOnClick(paywall5Binding.rootLayout, new DispatchFunction(10));
                paywall5Binding.btnClose.getClass();
                Assertions.setOnClick(paywall5Binding.btnClose, new OfferClickListener(this, 8));
            }
        }
    }

    /**
     * Builds the billing client for this activity, then starts its connection with a WindowHolder
     * callback. The id lists are passed by reference, so this must run after onCreate has filled
     * them. The client is stored in productBilling only after startConnection is called.
     */
    public final void setupBilling() {
        Activity activity = this.activity;
        // These getClass calls only fail fast if the activity or either list is null.
        activity.getClass();
        ArrayList arrayList = this.subscriptionIds;
        arrayList.getClass();
        ArrayList arrayList2 = this.lifetimeIds;
        arrayList2.getClass();
        OfferViewAction activityActionD = new OfferViewAction(this, 13, null);
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(14, this);
        IapClient iapClient = new IapClient(activity);
        // Lifetime ids go to productIds and subscription ids to otherProductIds; MultiRoleHolder
        // (selector 14) is the listener and OfferViewAction (selector 13) the filter.
        iapClient.productIds = arrayList2;
        iapClient.otherProductIds = arrayList;
        iapClient.listener = multiRoleHolder;
        iapClient.skuFilter = activityActionD;
        iapClient.getClient().startConnection(new WindowHolder(10, iapClient));
        this.productBilling = iapClient;
    }

    @Override
    public final void show() {
        Activity activity = this.activity;
        // Once onPurchaseSuccess has stored the purchased flag, the dialog stays hidden and
        // onPurchased runs instead.
        if (!PrefsUtil.getBoolean(activity, "PREFS_PURCHASED", false)) {
            super.show();
        } else {
            this.onPurchased.invoke();
        }
    }

    /**
     * Layout used for variant 1 and any unlisted value; its inflate listener has selector 1.
     */
    public final void inflateLayout1() {
        DialogBinding dialogBinding = this.billingManager;
        if (dialogBinding == null) {
            ErrorThrower.throwUninitialized("binding");
            throw null;
        }
        ((ViewStub) dialogBinding.second).setLayoutResource(R.layout.layout_dialog_billing_offer_1);
        DialogBinding dialogBinding2 = this.billingManager;
        if (dialogBinding2 == null) {
            ErrorThrower.throwUninitialized("binding");
            throw null;
        }
        ((ViewStub) dialogBinding2.second).setOnInflateListener(new OfferInflateListener(this, 1));
        DialogBinding dialogBinding3 = this.billingManager;
        if (dialogBinding3 == null) {
            ErrorThrower.throwUninitialized("binding");
            throw null;
        }
        ((ViewStub) dialogBinding3.second).inflate();
    }

    /**
     * Stops the timer and saves remainingTime under the layout-1 key whatever the current layout
     * is.
     */
    public final void saveRemainingTime() {
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
        Long l = Long.valueOf(this.remainingTime);
        PrefsUtil.put(this.activity, "PREFS_REMAINING_TIME_OFFER_1", l);
    }

    public final void onCancelClicked() {
        // Produces names such as DialogSale1_Cancel_Clicked.
        logEvent("DialogSale" + this.uiVariant + "_Cancel_Clicked");
    }

    public final void onCtaClicked(String str) {
        // Logs, e.g., DialogSale4_CTA_Clicked with sub_plan set to the given plan id.
        logEventWithParam("DialogSale" + this.uiVariant + "_CTA_Clicked", "sub_plan", str);
    }

    /**
     * Stores the purchased flag first, so show() skips the dialog from then on. It then logs
     * Dlg<variant>_Purchase, a shorter prefix than the other events, and launches TaskContinuation
     * (selector 2) on the main dispatcher in this dialog's lifecycle scope. str must not be null,
     * since its length is read.
     */
    public final void onPurchaseSuccess(String str) {
        Activity activity = this.activity;
        Boolean bool = Boolean.TRUE;
        PrefsUtil.put(activity, "PREFS_PURCHASED", bool);
        String obj = "Dlg" + this.uiVariant + "_Purchase";
        // An empty id is logged as the word empty, e.g. Dlg2_Purchase with in_app_purchase set to
        // empty.
        if (str.length() == 0) {
            str = "empty";
        }
        logEventWithParam(obj, "in_app_purchase", str);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerUtils.lifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new TaskContinuation(this, null, 2));
    }

    /**
     * Layout-1 counterpart of startCountdown, showing time on the given text view. It reads
     * PREFS_REMAINING_TIME_OFFER_1, defaulting to 60000 ms, and does nothing unless the dialog is
     * showing.
     */
    public final void resumeCountdown(AppCompatTextView view) {
        if (isShowing()) {
            if (this.billingManager == null) {
                ErrorThrower.throwUninitialized("binding");
                throw null;
            }

            Activity activity = this.activity;
            long m = PrefsUtil.getLong(activity, "PREFS_REMAINING_TIME_OFFER_1", 60_000L);
            Log.d("ninhnau", "startCountdownTimer: time saved = " + m);

            // Here time-up fires onTimeUpCallback and then dismisses the whole dialog, which saves
            // remainingTime again through dismiss.
            if (m <= 1000) {
                Initializer initializer = this.onTimeUpCallback;
                if (initializer != null) {
                    initializer.invoke();
                }
                dismiss();
                return;
            }

            this.remainingTime = m;
            // Any running timer is cancelled first so two countdowns never update the same view.
            if (this.countdownTimer != null) {
                this.countdownTimer.cancel();
            }

            SystemClock.elapsedRealtime();
            long j = this.remainingTime;

            OfferCountdownTimer countdownTimer = new OfferCountdownTimer(this, view, j, 1);
            this.countdownTimer = countdownTimer;
            countdownTimer.start();
        }
    }
}

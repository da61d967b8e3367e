/*
 * Binds a freshly inflated billing-offer layout to a shared dialog controller, choosing one of
 * five layouts by a fixed index. For indexes 0 to 3 a generated binding is obtained from the
 * inflated view; for any other index the views are looked up one by one and a binding is built by
 * hand. Each branch stores its binding in the controller's offerLayout field before calling back
 * into the controller, so setupBilling and bindClickListeners run with that field already holding
 * the new binding. Layout-specific setup follows, such as preference-driven gift visibility, a
 * delayed runnable, or a Glide background load with a completion listener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.util.GradientTextView;

/**
 * One instance is attached to a ViewStub; the ViewStub calls onInflate once it has replaced itself
 * with the inflated layout.
 */
public final class OfferInflateListener implements ViewStub.OnInflateListener {

    /**
     * Holds the shared state this listener reads and writes: its offerLayout field receives the
     * new binding, and its activity field supplies the context for preferences, animations and
     * ColorTinter.
     */
    public final BillingOfferDialog controller;

    /**
     * Picks the branch in onInflate: 0 gives offer layout 4, 1 gives offer 1, 2 gives offer 5, 3
     * gives offer 2, and every other value, negatives included, gives offer 3.
     */
    public final int layoutIndex;

    /**
     * Stores n unchecked, so an index outside 0 to 3 is not rejected here but silently selects the
     * default branch later.
     */
    public OfferInflateListener(BillingOfferDialog controller, int n) {
        this.layoutIndex = n;
        this.controller = controller;

    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub stub, View inflatedView) {
        switch (this.layoutIndex) {
            case 0: {
                int id = LayoutDialogBillingOffer4Binding.BINDING_ID;
                // The null argument is passed as the component; the cast requires the mapper to
                // return a binder of exactly this class for this layout, otherwise a
                // ClassCastException ends inflation setup.
                LayoutDialogBillingOffer4Binding offer4Binding = (LayoutDialogBillingOffer4Binding) DataBinding.MAPPER.getDataBinder(null, inflatedView, R.layout.layout_dialog_billing_offer_4);
                // Calling getClass on the result makes a null binder fail here with a
                // NullPointerException instead of later at first use.
                offer4Binding.getClass();
                PlanViewState paywallBinding = offer4Binding;
                // Assigning the field before setupBilling is required so the controller sees this
                // binding rather than whatever layout it held before.
                this.controller.offerLayout = paywallBinding;

                Activity activity = this.controller.activity;
                this.controller.setupBilling();

                // The binding is read back from the field after setupBilling instead of reusing
                // the local, so the null check below covers whatever the field holds after that
                // call.
                PlanViewState paywallBinding1 = this.controller.offerLayout;
                if (paywallBinding1 == null) {
                    // If fail ever returns normally, throw null still stops execution with a
                    // NullPointerException, so the cast below never sees null.
                    ErrorThrower.fail("paywallBinding");
                    throw null;
                }

                // This cast requires the field to still hold a LayoutDialogBillingOffer4Binding. Any other
                // type throws a ClassCastException.
                LayoutDialogBillingOffer4Binding paywall4Binding = (LayoutDialogBillingOffer4Binding) paywallBinding1;

                ColorTinter tint = new ColorTinter();

                AppCompatTextView tvSale = paywall4Binding.tvSale;

                tvSale.getClass();
                // The activity, the sale text view and the white color resource are handed to a
                // fresh ColorTinter; no tinter instance is reused across calls.
                tint.apply(activity, tvSale, R.color.white);

                AppCompatImageView imgBackground = paywall4Binding.imgBackground;
                imgBackground.getClass();
                imgBackground.setImageResource(R.drawable.img_bg_offer_4);

                // Listeners are bound only after the binding is stored and configured, so
                // callbacks registered here find the finished offerLayout.
                this.controller.bindClickListeners();

                // The preference defaults to false when the key is absent, so on a device that
                // never stored it the else branch runs, logging the gift event and playing the
                // gift box.
                if (PrefsUtil.getPrefs(activity).getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false)) {
                    ConstraintLayout mainContentLayout = paywall4Binding.layoutMain;
                    mainContentLayout.getClass();

                    // When the flag is set, the main content is swapped for the gift content and
                    // only the gift-content animation is started; the gift box and the delayed
                    // runnable are skipped.
                    Assertions.setGone(mainContentLayout);

                    ConstraintLayout giftContentLayout = paywall4Binding.layoutGift;
                    giftContentLayout.getClass();

                    Assertions.setVisible(giftContentLayout);

                    paywall4Binding.lottieGiftContent.playAnimation();

                } else {
                    // The event name identifies this layout's gift display; case 1 logs its own
                    // distinct name.
                    this.controller.logEvent("DialogSale4_Gift_Show");

                    paywall4Binding.lottieGiftBox.playAnimation();

                    // The delay is in milliseconds, so 3200L schedules the runnable about 3.2
                    // seconds after inflation; it receives the controller, this binding and the
                    // mode value 1.
                    Assertions.postDelayed(3200L, new DelayedGiftRunnable(this.controller, paywall4Binding, 1));
                }
                break;
            }

            case 1: {
                int paywall1Id = LayoutDialogBillingOffer1Binding.BINDING_ID;
                // Same mapper lookup as case 0, but for offer layout 1; a mismatched binder class
                // throws ClassCastException at this cast.
                LayoutDialogBillingOffer1Binding billingOffer1Binding = (LayoutDialogBillingOffer1Binding) DataBinding.MAPPER.getDataBinder(null, inflatedView, R.layout.layout_dialog_billing_offer_1);
                billingOffer1Binding.getClass();

                // Stored before setupBilling for the same reason as in case 0.
                this.controller.offerLayout = billingOffer1Binding;

                Activity activity1 = this.controller.activity;
                this.controller.setupBilling();

                PlanViewState offerLayout = this.controller.offerLayout;
                // A null field after setupBilling falls through to the else branch at the bottom,
                // which fails with "paywallBinding".
                if (offerLayout != null) {
                    LayoutDialogBillingOffer1Binding paywallBinding = (LayoutDialogBillingOffer1Binding) offerLayout;

                    new ColorTinter().apply(activity1, paywallBinding.tvTinted, R.color.color_white_70);

                    this.controller.bindClickListeners();
                    // The same preference key as case 0 drives this layout, so one stored flag
                    // switches both layouts to their gift view.
                    if (PrefsUtil.getPrefs(activity1).getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false)) {
                        paywallBinding.layoutMain.getClass();
                        // Here the gift side is a Group, so setVisible is applied to the group
                        // rather than to a single container.
                        Assertions.setGone(paywallBinding.layoutMain);
                        paywallBinding.groupGift.getClass();
                        Assertions.setVisible(paywallBinding.groupGift);
                    } else {
                        // Unlike case 0, this path only logs the event and returns; no animation
                        // is started and nothing is scheduled.
                        this.controller.logEvent("DialogSale1_Gift_Show");
                        return;
                    }
                } else {
                    ErrorThrower.fail("paywallBinding");
                    throw null;
                }
                return;
            }
            case 2: {
                int paywall5Id = LayoutDialogBillingOffer5Binding.BINDING_ID;
                // Offer layout 5; this branch loads its background through Glide instead of
                // setImageResource.
                LayoutDialogBillingOffer5Binding offer5Binding = (LayoutDialogBillingOffer5Binding) DataBinding.MAPPER.getDataBinder(null, inflatedView, R.layout.layout_dialog_billing_offer_5);
                offer5Binding.getClass();

                this.controller.offerLayout = offer5Binding;

                Activity activity2 = this.controller.activity;
                // The animation is loaded now, with the activity as context, and handed to the
                // listener below rather than started immediately.
                Animation slideInDown = AnimationUtils.loadAnimation(activity2, R.anim.slide_in_down);

                AppCompatImageView imgBackground = offer5Binding.imgBackground;
                imgBackground.getClass();

                // The listener receives the mode value 1, this binding, the slide-in animation and
                // the controller, and is wrapped by LoadCallbackAdapter so it is driven by the
                // Glide request.
                AnimationEndListener target = new AnimationEndListener(1, offer5Binding, slideInDown, this.controller);

                // Glide is bound to the application context, so the request follows the
                // application lifecycle rather than the activity's; the resource id is boxed to
                // Integer so the resource-id overload of load is chosen.
                com.bumptech.glide.Glide.with(imgBackground.getContext().getApplicationContext()).as(Drawable.class).load((Integer) R.drawable.img_bg_offer_5).listener(new LoadCallbackAdapter(target)).into(imgBackground);

                // Tint call made right after the load is started, without waiting for the image to
                // finish.
                new ColorTinter().apply(activity2, offer5Binding.tvTinted, R.color.color_bf314b);

                this.controller.bindClickListeners();
                return;
            }
            case 3: {
                int paywall2Id = LayoutDialogBillingOffer2Binding.BINDING_ID;
                // Offer layout 2; the flow matches case 1 without the preference check or event
                // logging.
                LayoutDialogBillingOffer2Binding paywallBinding = (LayoutDialogBillingOffer2Binding) DataBinding.MAPPER.getDataBinder(null, inflatedView, R.layout.layout_dialog_billing_offer_2);
                paywallBinding.getClass();

                this.controller.offerLayout = paywallBinding;
                // setupBilling again runs with the new binding already in the field.
                this.controller.setupBilling();

                PlanViewState offerLayout2 = this.controller.offerLayout;
                if (offerLayout2 != null) {
                    // The cast still requires the field to hold an offer-2 binding after
                    // setupBilling.
                    LayoutDialogBillingOffer2Binding offerBinding = (LayoutDialogBillingOffer2Binding) offerLayout2;

                    new ColorTinter().apply(this.controller.activity, offerBinding.tvTinted, R.color.color_6B5C53);

                    this.controller.bindClickListeners();
                    return;
                }

                // Reached only when the field is null after setupBilling.
                ErrorThrower.fail("paywallBinding");
                throw null;
            }
            default: {
                // Binds the remaining offer layout view by view; a missing view is reported below
                int idBottomLineX = R.id.bottomLine;
                // idBottomLineX is overwritten with each id just before its lookup, so when any
                // lookup returns null the variable still names the view that failed.
                View bottomLineX = PrefsUtil.findView(idBottomLineX, inflatedView);
                if (bottomLineX != null) {
                    idBottomLineX = R.id.constraint;
                    // Each cast assumes the found view has the declared type; a view with the
                    // right id but another class throws ClassCastException instead of reaching the
                    // missing-view log.
                    ConstraintLayout constraintX = (ConstraintLayout) PrefsUtil.findView(idBottomLineX, inflatedView);
                    if (constraintX != null) {
                        idBottomLineX = R.id.constraintLayout;
                        ConstraintLayout constraintLayoutX = (ConstraintLayout) PrefsUtil.findView(idBottomLineX, inflatedView);
                        if (constraintLayoutX != null) {
                            idBottomLineX = R.id.imgChirstmas;
                            AppCompatImageView imgChirstmasX = (AppCompatImageView) PrefsUtil.findView(idBottomLineX, inflatedView);
                            if (imgChirstmasX != null) {
                                idBottomLineX = R.id.imgClose;
                                AppCompatImageView imgCloseX = (AppCompatImageView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                if (imgCloseX != null) {
                                    idBottomLineX = R.id.linearLayoutRightError;
                                    LinearLayoutCompat lnrError = (LinearLayoutCompat) PrefsUtil.findView(idBottomLineX, inflatedView);
                                    if (lnrError != null) {
                                        idBottomLineX = R.id.llMinutes;
                                        LinearLayoutCompat llMinutesX = (LinearLayoutCompat) PrefsUtil.findView(idBottomLineX, inflatedView);
                                        if (llMinutesX != null) {
                                            idBottomLineX = R.id.llSecond;
                                            LinearLayoutCompat llSecondX = (LinearLayoutCompat) PrefsUtil.findView(idBottomLineX, inflatedView);
                                            if (llSecondX != null) {
                                                idBottomLineX = R.id.lottie;
                                                LottieAnimationView lottieMonh3X = (LottieAnimationView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                if (lottieMonh3X != null) {
                                                    // The root itself must be a ConstraintLayout; it
                                                    // becomes the first constructor argument of the
                                                    // hand-built binding.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflatedView;
                                                    idBottomLineX = R.id.nestedScrollView;
                                                    NestedScrollView nsvX = (NestedScrollView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                    if (nsvX != null) {
                                                        idBottomLineX = R.id.progress1;
                                                        ProgressBar pb1X = (ProgressBar) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                        if (pb1X != null) {
                                                            idBottomLineX = R.id.progress4;
                                                            ProgressBar pb2X = (ProgressBar) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                            if (pb2X != null) {
                                                                idBottomLineX = R.id.tvCancelAny;
                                                                AppCompatTextView textView20X = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                if (textView20X != null) {
                                                                    idBottomLineX = R.id.tvClaimOffer;
                                                                    AppCompatTextView textView21X = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                    if (textView21X != null) {
                                                                        idBottomLineX = R.id.tvDesPrice1;
                                                                        AppCompatTextView tvDesAndPrice1X = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                        if (tvDesAndPrice1X != null) {
                                                                            idBottomLineX = R.id.tvError;
                                                                            AppCompatTextView tvErrorX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                            if (tvErrorX != null) {
                                                                                idBottomLineX = R.id.tvMinuteLabel;
                                                                                AppCompatTextView labelMinutesX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                if (labelMinutesX != null) {
                                                                                    idBottomLineX = R.id.tvSale;
                                                                                    // tvSale must be a GradientTextView in this layout,
                                                                                    // not a plain AppCompatTextView as in other layouts.
                                                                                    GradientTextView tvPercent1X = (GradientTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                    if (tvPercent1X != null) {
                                                                                        idBottomLineX = R.id.tvSecondLabel;
                                                                                        AppCompatTextView labelSecondX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                        if (labelSecondX != null) {
                                                                                            idBottomLineX = R.id.tvTimeExpires;
                                                                                            AppCompatTextView tvTimeExpireX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                            if (tvTimeExpireX != null) {
                                                                                                idBottomLineX = R.id.tvTimeMinute;
                                                                                                AppCompatTextView tvTimeMinuteX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                if (tvTimeMinuteX != null) {
                                                                                                    idBottomLineX = R.id.tvTimeSecond;
                                                                                                    AppCompatTextView tvTimeSecondX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                    if (tvTimeSecondX != null) {
                                                                                                        idBottomLineX = R.id.tvTowDots;
                                                                                                        AppCompatTextView tvTwoDotX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                        if (tvTwoDotX != null) {
                                                                                                            idBottomLineX = R.id.tvTryAgain;
                                                                                                            AppCompatTextView tvTryAgainX = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                            if (tvTryAgainX != null) {
                                                                                                                idBottomLineX = R.id.txtPrivacy;
                                                                                                                AppCompatTextView tvTxtPrivacy1X = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                                if (tvTxtPrivacy1X != null) {
                                                                                                                    idBottomLineX = R.id.txtPrivacy2;
                                                                                                                    AppCompatTextView tvTxtPrivacy2X = (AppCompatTextView) PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                                    if (tvTxtPrivacy2X != null) {
                                                                                                                        idBottomLineX = R.id.view2;
                                                                                                                        View view2X = PrefsUtil.findView(idBottomLineX, inflatedView);
                                                                                                                        if (view2X != null) {
                                                                                                                            // Built only after every lookup above succeeded; the
                                                                                                                            // root comes first and the remaining found views
                                                                                                                            // follow in constructor order, which must match
                                                                                                                            // LayoutDialogBillingOffer3Binding's parameter list
                                                                                                                            // exactly.
                                                                                                                            this.controller.offerLayout = new LayoutDialogBillingOffer3Binding(constraintLayout, bottomLineX, imgCloseX, lnrError, pb1X, pb2X, textView20X, textView21X, tvDesAndPrice1X, tvErrorX, tvPercent1X, tvTimeExpireX, tvTimeMinuteX, tvTimeSecondX, tvTryAgainX, tvTxtPrivacy1X, tvTxtPrivacy2X, view2X);
                                                                                                                            // As in the other branches, the field is set first
                                                                                                                            // so setupBilling works on the offer-3 binding.
                                                                                                                            this.controller.setupBilling();

                                                                                                                            PlanViewState offerLayout4 = this.controller.offerLayout;
                                                                                                                            if (offerLayout4 != null) {
                                                                                                                                LayoutDialogBillingOffer3Binding paywallScpecial3Binding = (LayoutDialogBillingOffer3Binding) offerLayout4;
                                                                                                                                // Tinted with the secondary dark text color
                                                                                                                                // resource, then listeners are bound and the method
                                                                                                                                // returns, so the error path below is skipped.
                                                                                                                                new ColorTinter().apply(this.controller.activity, paywallScpecial3Binding.tvTinted, R.color.text_secodary_default_dark);

                                                                                                                                this.controller.bindClickListeners();
                                                                                                                                return;
                                                                                                                            } else {
                                                                                                                                ErrorThrower.fail("paywallBinding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when some lookup returned null; getResourceName turns the stored id
                // into its full resource name, so a missing tvError view logs "Missing required
                // view with ID: " followed by the package-qualified tvError name.
                String msg = "Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(idBottomLineX));
                // The failure is only logged: no exception is thrown, offerLayout keeps its
                // previous value, and setupBilling and bindClickListeners are not called for this
                // inflation.
                android.util.Log.e("OfferInflate", msg);
                return;
            }
        }
    }
}

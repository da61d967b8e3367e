/*
 * Runs the onboarding pager and decides where the user goes next: straight to MainActivity, to
 * PaywallActivity, or through an interstitial wait that ends in MainActivity. The lazy holders
 * built in the constructor supply the interstitial, the pager adapter and the Boolean switches
 * that the routing methods read, together with the PREFS_PURCHASED preference. bindData logs the
 * show event and, when isPaywallTen is true, opens a billing connection kept in billingClient.
 * setupListeners wires the ad, the pager and the skip controls. onDestroy detaches the billing
 * callbacks, ends that connection and then destroys the interstitial through destroyAds.
 */
package com.obrinex.cropvideo.screen.onboard;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.ClickListener;
import unnamed.AdEventListener;
import unnamed.AnalyticsHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import unnamed.ConsentHelper;
import unnamed.DismissCallback;
import unnamed.PageChangeCallback;
import unnamed.ErrorThrower;
import unnamed.TaskCoroutine;
import unnamed.IapClient;
import unnamed.ListFactory;
import unnamed.PrefsUtil;
import unnamed.Assertions;
import unnamed.AdRequestHolder;
import unnamed.BaseBindingActivity;
import unnamed.WindowHolder;
import kotlinx.coroutines.Job;
import unnamed.LazyBannerHolder;
import unnamed.LazyValueFactory;
import unnamed.OnboardPagerAdapter;
import unnamed.LifecycleOwnerUtils;
import unnamed.VideoCropBinding;

public final class OnboardActivity extends BaseBindingActivity {
    /**
     * Reset to 0 each time showAdThenMain starts a new wait.
     */
    public int pageIndex;
    /**
     * Before every loadAd call in this class, this is set to the opposite of
     * getPurchaseState().isFree().
     */
    public boolean needsAdLoad;
    /**
     * Stays null unless bindData connected a client, so onDestroy checks it before use.
     */
    public IapClient billingClient;
    /**
     * While this is false and isPaywallTen is true, goToPaywall skips PaywallActivity.
     */
    public boolean hasPaywallShown;

    /**
     * getInterstitialAd casts this holder's value to MultiInterstitialAd.
     */
    public final LazyBannerHolder interstitialAd;

    public final LazyBannerHolder isAdEnabledFlag;

    /**
     * A Boolean, read by routeOnStart and routeOnCompleted.
     */
    public final LazyBannerHolder isPaywallFirst;

    /**
     * Holds the OnboardPagerAdapter that setupListeners puts on the pager.
     */
    public final LazyBannerHolder pagerAdapter;

    public final LazyBannerHolder isBannerEnabled;

    /**
     * A Boolean that gates both the billing connection in bindData and the paywall skip in
     * goToPaywall.
     */
    public final LazyBannerHolder isPaywallTen;

    /**
     * Becomes the IapClient listener in bindData and is detached in onDestroy.
     */
    public final AdRequestHolder purchaseCallback;

    /**
     * Becomes the IapClient skuFilter in bindData and is detached in onDestroy.
     */
    public final DismissCallback dismissHandler;

    public static final int $stable;

    static {
        $stable = 0;
    }

    public OnboardActivity() {
        // Each holder gets a factory bound to this activity with its own index; index 3 is not
        // used here but in setupListeners as the session count provider.
        LazyValueFactory interstitialFactory = new LazyValueFactory(this, 0);
        interstitialAd = new LazyBannerHolder(interstitialFactory);
        LazyValueFactory adEnabledFactory = new LazyValueFactory(this, 1);
        isAdEnabledFlag = new LazyBannerHolder(adEnabledFactory);
        LazyValueFactory paywallFirstFactory = new LazyValueFactory(this, 2);
        isPaywallFirst = new LazyBannerHolder(paywallFirstFactory);
        LazyValueFactory pagerFactory = new LazyValueFactory(this, 4);
        pagerAdapter = new LazyBannerHolder(pagerFactory);
        LazyValueFactory bannerFactory = new LazyValueFactory(this, 5);
        isBannerEnabled = new LazyBannerHolder(bannerFactory);
        LazyValueFactory paywallTenFactory = new LazyValueFactory(this, 6);
        isPaywallTen = new LazyBannerHolder(paywallTenFactory);

        purchaseCallback = new AdRequestHolder(9, this);

        dismissHandler = new DismissCallback(7);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void bindData() {
        applyStatusBarStyleFrom(this);
        ViewPager2 pager = ((VideoCropBinding)getBinding()).viewPager;
        marginTopViewHeightStatusBar(pager);

        // The bundle stays empty, so the event carries no parameters.
        Bundle bundle = new Bundle();

        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("OnboardingScr_Show", bundle);
            LazyBannerHolder paywallTen = isPaywallTen;

            {
                Log.d("OnboardDebug", "onCreate: is pw 10 = " + ((Boolean) paywallTen.getValue()));
            }

            if (((Boolean)paywallTen.getValue()))
            {
                // The five product ids are copied into a mutable list passed as otherProductIds,
                // while productIds is left null.
                Collection skuCollection = (Collection) ListFactory.asList(new String[]{"sub_1week_7days_2024", "sub_1week_7days_299_2024", "sub_1week_7days_399_2024", "sub_1week_7days_499_2024", "sub_1year_7days_2025"});
                ArrayList list = new ArrayList((skuCollection));

                AdRequestHolder adRequest = purchaseCallback;

                DismissCallback dismiss = dismissHandler;

                IapClient failure = new IapClient(this);
                failure.productIds = null;
                failure.otherProductIds = list;
                failure.skuFilter = dismiss;
                failure.listener = adRequest;
                // All four fields are filled before startConnection, so the handler built from
                // this client sees the finished setup.
                failure.getClient().startConnection(new WindowHolder(10, failure));
                // Kept so onDestroy can detach the callbacks and close the connection.
                billingClient = failure;
            }
        }
        else {
            // Without an analytics instance, bindData ends by throwing, and no billing connection
            // is made.
            ErrorThrower.throwUninitialized("firebaseAnalytics");
            throw null;
        }
    }

    @Override
    public final void setupObservers() {
        // pausedFlag makes this a one-shot reload: it is cleared here, so a second call does
        // nothing until the flag is set to true again.
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && isBannerAllowed() && pausedFlag) {
            pausedFlag = false;
            if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
                needsAdLoad = !getPurchaseState().isFree();
                getInterstitialAd().loadAd();
            }
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void setupListeners() {
        ConsentHelper.check(this);

        MultiAdConfig.INSTANCE.setSessionCountProvider(new LazyValueFactory(this, 3));

        // The fourth unit id is passed as an empty string.
        getInterstitialAd().setUnitId("YOUR_ADMOB_UNIT_ID", "YOUR_MAX_UNIT_ID", "YOUR_SECONDARY_UNIT_ID", "");
        getInterstitialAd().setListener(new AdEventListener(1, this));

        // The same load as in setupObservers, but without the pausedFlag condition.
        if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED") && isBannerAllowed()) {
            if (!PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
                needsAdLoad = !getPurchaseState().isFree();
                getInterstitialAd().loadAd();
            }
        }

        // If any step of the pager setup throws, the error is recorded and the user goes straight
        // to MainActivity.
        if (isAlive()) {
            try {
                ((VideoCropBinding)getBinding()).viewPager.setAdapter((OnboardPagerAdapter)pagerAdapter.getValue());
                ((VideoCropBinding)getBinding()).viewPager.setOffscreenPageLimit(3);
                ((VideoCropBinding)getBinding()).viewPager.setCurrentItem(0);
                ((VideoCropBinding)getBinding()).indicator.setViewPager(((VideoCropBinding)getBinding()).viewPager);
            } catch (Throwable e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                goToMain();
            }
        }

        // This callback is registered even when isAlive() was false or the setup above failed.
        ViewPager2 pager = ((VideoCropBinding)getBinding()).viewPager;
        PageChangeCallback pageChangeCallback = new PageChangeCallback(3, this);
        pager.registerOnPageChangeCallback(pageChangeCallback);

        ((VideoCropBinding)getBinding()).skipText.setOnClickListener(new ClickListener(this, 0));
        ((VideoCropBinding)getBinding()).skipIcon.setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_onboard;
    }

    public final MultiInterstitialAd getInterstitialAd() {
        return (MultiInterstitialAd)this.interstitialAd.getValue();
    }

    public final boolean isAdEnabled() {
        return (Boolean)this.isAdEnabledFlag.getValue();
    }

    public final boolean isBannerAllowed() {
        return (Boolean)this.isBannerEnabled.getValue();
    }

    /**
     * For example, not purchased, isAdEnabled false and isBannerAllowed true leads to the ad wait.
     * Not purchased with both switches false leads to the paywall. A purchase always goes to main
     * first.
     */
    public final void routeOnStart() {
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            goToMain();
        } else if (isAdEnabled()) {
            if ((Boolean)this.isPaywallFirst.getValue()) {
                goToPaywall();
            } else {
                showAdThenMain();
            }
        } else if (isBannerAllowed()) {
            showAdThenMain();
        } else {
            goToPaywall();
        }
    }

    /**
     * The paywall is chosen only when isPaywallFirst is true and isAdEnabled is false. Any other
     * combination opens main.
     */
    public final void routeOnCompleted() {
        if ((Boolean)this.isPaywallFirst.getValue() && !isAdEnabled()) {
            goToPaywall();
        } else {
            goToMain();
        }
    }

    /**
     * The interstitial is destroyed before super.onDestroy runs. onDestroy reaches the superclass
     * only through this method.
     */
    public final void destroyAds() {
        getInterstitialAd().destroy();
        super.onDestroy();
    }

    public final void goToMain() {
        // Cancelling the pending wait keeps it from calling continueOnboarding after the screen
        // has been left.
        Job check = pendingTask;
        if (check != null) {
            check.cancel(null);
        }

        Intent intent = new Intent(this, MainActivity.class);
        // An existing MainActivity is reused and the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // paused is set before the new activity starts and this one finishes.
        paused = true;
        startActivity(intent);
        finish();
    }

    /**
     * Runs once the ad wait (TaskCoroutine 1) has reached 101: the loading container goes away and
     * the interstitial shows if it can; main opens when it is closed or could not show.
     */
    public final void continueOnboarding() {
        // This is the same container that showAdThenMain made visible.
        RelativeLayout container = (RelativeLayout) ((VideoCropBinding) getBinding()).bindingLink.target;
        Assertions.hide(container);
        // The callback ignores whether the ad showed, so main opens in both cases.
        getInterstitialAd().maybeShowAd(this, shown -> {
            goToMain();
            return Unit.INSTANCE;
        });
    }

    public final void goToPaywall() {
        // Example: with isPaywallTen true, hasPaywallShown false, isAdEnabled true and
        // isBannerAllowed false, the user goes directly to main.
        if ((Boolean)isPaywallTen.getValue()) {
            if (!hasPaywallShown) {
                if (isAdEnabled() && isBannerAllowed()) {
                    showAdThenMain();
                } else {
                    goToMain();
                }

                return;
            }
        }

        Intent intent = new Intent(this, PaywallActivity.class);
        intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
        intent.putExtra("EXTRA_IS_FROM_ONBOARD", true);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
        // Request code 1999 is the one onActivityResult checks for.
        startActivityForResult(intent, 1999, (Bundle)null);
    }

    public final void showAdThenMain() {
        // A purchase or a pending consent both cancel any wait and open main, so no ad is shown.
        if (PrefsUtil.getBoolean(this, "PREFS_PURCHASED")) {
            Job pendingTask = this.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel(null);
            }

            this.goToMain();
        } else if (this.shouldShowConsent()) {
            Job pendingTask = this.pendingTask;
            if (pendingTask != null) {
                pendingTask.cancel(null);
            }

            this.goToMain();
        } else {
            this.pageIndex = 0;
            RelativeLayout container = (RelativeLayout)((VideoCropBinding)this.getBinding()).bindingLink.target;
            Assertions.show(container);
            // The wait runs on the default dispatcher within this activity's lifecycle scope. It
            // is stored in pendingTask so that goToMain can cancel it.
            this.pendingTask = BuildersKt.launch(LifecycleOwnerUtils.getScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new TaskCoroutine(this, null, 1));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and result codes outside 2000 to 2002, leave the user on this
        // screen.
        if (requestCode == 1999) {
            switch(resultCode) {
            case 2000:
            case 2001:
                // For 2000 and 2001, the ad wait runs only when isAdEnabled and isBannerAllowed
                // are both true; otherwise main opens.
                if (isAdEnabled() && isBannerAllowed()) {
                    showAdThenMain();
                } else {
                    goToMain();
                }
                break;
            case 2002:
                goToMain();
                return;
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back never moves between pages; it always leaves for main.
        goToMain();
    }

    @Override
    public final void onDestroy() {
        IapClient helper = billingClient;
        if (helper != null) {
            // The callbacks are cleared before endConnection, so the client no longer holds this
            // activity's handlers.
            helper.skuFilter = null;
            helper.listener = null;
            helper.getClient().endConnection();
        }

        // The ad teardown and super.onDestroy both happen inside destroyAds.
        destroyAds();
    }
}

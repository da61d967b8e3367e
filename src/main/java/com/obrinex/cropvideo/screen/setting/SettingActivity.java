/*
 * Settings screen built on BaseBindingActivity. bindData logs a show event and offsets the root
 * layout for the status bar, and setupListeners wires up the rows. For a purchased user the
 * upgrade, restore and ad views are passed to Assertions.hideView. Otherwise setupListeners builds
 * a TaskParams request from two string lists and launches it in a coroutine. The rows, back button
 * and title each get a SettingClickListener that carries this activity and an index. openPaywall
 * starts PaywallActivity through the launcher registered at construction, and back presses are
 * logged before the default handling.
 */
package com.obrinex.cropvideo.screen.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsHolder;
import unnamed.SettingClickListener;
import unnamed.ErrorThrower;
import unnamed.ResultContract;
import unnamed.ListCallback;
import unnamed.ListFactory;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.PrefsUtil;
import unnamed.TokenRequestHandler;
import unnamed.ParcelWriter;
import unnamed.Assertions;
import unnamed.SyncCoroutine;
import unnamed.ConfigSupplier;
import unnamed.PermissionResultCallback;
import unnamed.ActivitySettingBinding;
import unnamed.BaseBindingActivity;
import unnamed.LazyBannerHolder;
import unnamed.BundleFactory;
import unnamed.TaskParams;

public final class SettingActivity extends BaseBindingActivity {
    public TokenRequestHandler stateHolder;
    public final ParcelWriter paywallLauncher;

    public static final int DEFAULT_FLAG = 0;

    public SettingActivity() {
        ResultContract resultContract = new ResultContract(1);
        PermissionResultCallback resultCallback = new PermissionResultCallback(7);
        // Registration happens in the constructor, which runs before the activity reaches STARTED.
        // That is the latest point at which the Activity Result API allows
        // registerForActivityResult. openPaywall launches through this field.
        paywallLauncher = registerForActivityResult(resultCallback, resultContract);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void bindData() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            // If the shared analytics instance was never set, throwError is called with the field
            // name. throw null only runs if that call returns, and throwing null raises a
            // NullPointerException, so logEvent is never reached with a null instance.
            ErrorThrower.throwError("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics.logEvent("SettingScr_Show", bundle);
        applyStatusBarStyleFrom(this);

        ConstraintLayout rootLayout = ((ActivitySettingBinding) getBinding()).rootLayout;
        // getClass() dereferences the binding field, so a missing view fails here with a
        // NullPointerException instead of inside the helper.
        rootLayout.getClass();
        marginTopViewHeightStatusBar(rootLayout);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupExtras() {
    }

    @Override
    public final void setupListeners() {
        // The purchased flag is read once here. The row listeners below are attached in both
        // branches, so restoreRow still gets its listener when it has been hidden.
        if (PrefsUtil.getFlag(this, "PREFS_PURCHASED")) {
            LinearLayoutCompat linearLayoutCompat = ((ActivitySettingBinding) getBinding()).upgradeRow;
            linearLayoutCompat.getClass();
            Assertions.hideView(linearLayoutCompat);

            linearLayoutCompat = ((ActivitySettingBinding) getBinding()).restoreRow;
            linearLayoutCompat.getClass();
            Assertions.hideView(linearLayoutCompat);

            EcoListAppLiteView ecoListAppLiteView = ((ActivitySettingBinding) getBinding()).adView;
            ecoListAppLiteView.getClass();
            Assertions.hideView(ecoListAppLiteView);
        } else {
            // Two separate holders supply the string lists for the two id fields. The
            // check-then-add steps rely on getValue() returning the same list on every call;
            // otherwise an added name would be lost before the joins below.
            ConfigSupplier configSupplier = new ConfigSupplier(8);
            LazyBannerHolder lazyBannerHolder = new LazyBannerHolder(configSupplier);
            configSupplier = new ConfigSupplier(9);
            LazyBannerHolder lazyBannerHolder2 = new LazyBannerHolder(configSupplier);

            // Names are added only if they are absent, so running setupListeners again never
            // duplicates them. For lists that start empty, the first holder ends as icon then
            // headline and the second as appRating.
            if (!((List) lazyBannerHolder.getValue()).contains("icon")) {
                ((List) lazyBannerHolder.getValue()).add("icon");
            }

            if (!((List) lazyBannerHolder2.getValue()).contains("appRating")) {
                ((List) lazyBannerHolder2.getValue()).add("appRating");
            }

            if (!((List) lazyBannerHolder.getValue()).contains("headline")) {
                ((List) lazyBannerHolder.getValue()).add("headline");
            }

            ListCallback listCallback = new ListCallback(11);
            // Both id fields start as empty strings, so the joins below have a value to append to.
            TaskParams taskParams = new TaskParams();
            taskParams.iconIds = "";
            taskParams.ratingIds = "";
            taskParams.pending = true;
            taskParams.code = "344";
            taskParams.listCallback = listCallback;

            // Join the requested asset names into comma-separated lists
            int n = 0;
            Iterator iterator = ((List) lazyBannerHolder.getValue()).iterator();
            while (iterator.hasNext()) {
                int n3 = n + 1;
                // n starts at 0 and only grows, so it is negative only after int overflow.
                // checkIndexOverflow is called then, and throw null raises a NullPointerException
                // if that call returns.
                if (n < 0) {
                    ListFactory.checkIndexOverflow();
                    throw null;
                }

                String s = (String) iterator.next();
                String s4 = (String) taskParams.iconIds;
                // Every element except the last gets a trailing comma before it is appended. Two
                // names, icon and headline, give icon,headline with no comma at the end.
                if (n < ((List) lazyBannerHolder.getValue()).size() - 1) {
                    s = BundleFactory.append(s, ",");
                }

                taskParams.iconIds = BundleFactory.append(s4, s);
                n = n3;
            }

            int n4 = 0;
            Iterator iterator2 = ((List) lazyBannerHolder2.getValue()).iterator();
            while (iterator2.hasNext()) {
                int n6 = n4 + 1;
                if (n4 < 0) {
                    ListFactory.checkIndexOverflow();
                    throw null;
                }

                String s2 = (String) iterator2.next();
                String s5 = (String) taskParams.ratingIds;
                // Same rule as the first loop: a single-entry list such as appRating gives
                // appRating with no comma, and an empty list leaves ratingIds unchanged.
                if (n4 < ((List) lazyBannerHolder2.getValue()).size() - 1) {
                    s2 = BundleFactory.append(s2, ",");
                }

                taskParams.ratingIds = BundleFactory.append(s5, s2);
                n4 = n6;
            }

            // An empty code runs the request on the main dispatcher. A non-empty code such as
            // "344" runs it on the IO dispatcher only while pending is true. pending is cleared before
            // launching, so the same params are dispatched at most once.
            if (((String) taskParams.code).length() == 0) {
                // With code set to 344 just above, this main-dispatcher branch is not taken from
                // here. Both branches hand the same TaskParams to SyncCoroutine and differ only in
                // the dispatcher and the last argument.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SyncCoroutine(taskParams, null, 0));
            } else if (taskParams.pending) {
                taskParams.pending = false;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SyncCoroutine(taskParams, null, 1));
            }
        }

        LinearLayoutCompat linearLayoutCompat = ((ActivitySettingBinding) getBinding()).shareRow;
        linearLayoutCompat.getClass();
        // Every clickable view gets a SettingClickListener holding this activity. The listeners
        // differ only in the index, 0 to 6, so the index chosen here is what tells them apart.
        Assertions.setClickListener(linearLayoutCompat, new SettingClickListener(this, 0));

        linearLayoutCompat = ((ActivitySettingBinding) getBinding()).rateRow;
        linearLayoutCompat.getClass();
        Assertions.setClickListener(linearLayoutCompat, new SettingClickListener(this, 1));

        linearLayoutCompat = ((ActivitySettingBinding) getBinding()).feedbackRow;
        linearLayoutCompat.getClass();
        Assertions.setClickListener(linearLayoutCompat, new SettingClickListener(this, 2));

        linearLayoutCompat = ((ActivitySettingBinding) getBinding()).privacyRow;
        linearLayoutCompat.getClass();
        Assertions.setClickListener(linearLayoutCompat, new SettingClickListener(this, 3));

        AppCompatImageView imageView = ((ActivitySettingBinding) getBinding()).backButton;
        imageView.getClass();
        Assertions.setClickListener(imageView, new SettingClickListener(this, 4));

        AppCompatTextView textView = ((ActivitySettingBinding) getBinding()).titleText;
        textView.getClass();
        Assertions.setClickListener(textView, new SettingClickListener(this, 5));

        linearLayoutCompat = ((ActivitySettingBinding) getBinding()).restoreRow;
        linearLayoutCompat.getClass();
        Assertions.setClickListener(linearLayoutCompat, new SettingClickListener(this, 6));
    }

    @Override
    public final int getLayoutId() {
        // configureWindow runs as a side effect every time the layout id is requested, before the
        // id is returned.
        configureWindow();
        return R.layout.activity_setting;
    }

    public final void openPaywall() {
        Intent intent = new Intent(this, PaywallActivity.class);
        // The extras tell PaywallActivity which screen opened it and which paywall position to
        // use. The result comes back through paywallLauncher's callback.
        intent.putExtra("EXTRA_IAP_SCREEN", "Setting");
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_INAPP");
        paywallLauncher.launch(intent);
    }

    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics == null) {
            ErrorThrower.throwError("firebaseAnalytics");
            throw null;
        }
        // The back event is logged before super.onBackPressed(), which carries out the default
        // back handling.
        firebaseAnalytics.logEvent("SettingScr_Back_Clicked", bundle);
        super.onBackPressed();
    }
}

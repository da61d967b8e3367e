/*
 * Base screen for the app's activities. The constructor binds a Koin scope owner. onCreate
 * re-checks the stored unlimited-pro flag, makes sure the scope exists and registers a
 * connectivity receiver; onDestroy closes that scope and unregisters the receiver. Subclasses
 * override the empty hook methods: loadContent calls a set of them in a fixed order, and onResume
 * calls resumeAction and then reloadIfNeeded. The helpers log Firebase Analytics events, style the
 * window and status bar, delay work on a Handler, debounce clicks and check the notification
 * permission, while the paused flags and the PREFS_IS_ON_RESUME preference track the foreground
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public abstract class BaseActivity extends BaseComponent {

    public final ScopeOwner scopeHolder;
    /**
     * Holds one Kotlin property reference to scope, built in the static block; onCreate and
     * onDestroy only call getClass() on it, which is a bare null check.
     */
    public static final KProperty[] PROPERTIES;

    static {
        PropertyReference1Impl scopeProperty = new PropertyReference1Impl(BaseActivity.class, "scope", "getScope()Lorg/koin/core/scope/Scope;", 0);
        PROPERTIES = new KProperty[]{Reflection.property1(scopeProperty)};
    }

    /**
     * Posts init.invoke() to the main looper after d milliseconds, whatever thread calls it, so
     * the initializer always runs on the UI thread.
     */
    public static final void runDelayed(final long d, final Initializer init) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                init.invoke();
            }
        }, d);
    }

    /**
     * Resolves the global Koin instance, starting Koin with KoinSetup when none is running, and
     * wraps it in a ScopeOwner for this activity. Any Throwable from that attempt is kept in owner
     * and triggers the retry below.
     */
    public BaseActivity() {
        Object owner;
        try {
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            Koin resolved = koin == null ? GlobalContext.INSTANCE.startKoin(new KoinSetup(this, 1)).getKoin() : koin;
            owner = new ScopeOwner(this, resolved);
        } catch (Throwable e) {
            owner = e;
        }
        // Falls back to the already started Koin instance when creating the owner failed
        if (owner instanceof Throwable) {
            Koin koin = GlobalContext.INSTANCE.getOrNull();
            if (koin == null) {
                throw new IllegalStateException("KoinApplication has not been started");
            }
            owner = new ScopeOwner(this, koin);
        }
        this.scopeHolder = (ScopeOwner) owner;
    }

    public ConnectivityReceiver connectivityReceiver;
    public Job pendingTask;
    public boolean pausedFlag;
    public long lastClickTime = 0;
    public boolean paused;

    /**
     * Each holder wraps a provider, and the getters below cast getValue() to the expected type, so
     * a provider that yields another type fails with ClassCastException in the getter.
     */
    public final LazyBannerHolder scopedServiceLazy = new LazyBannerHolder(new LazyProvider(this, 0));
    public final LazyBannerHolder appConfigLazy = new LazyBannerHolder(new ConfigSupplier(0));
    public final LazyBannerHolder counterLazy = new LazyBannerHolder(new LazyProvider(this, 1));
    public final LazyBannerHolder adCheckerLazy = new LazyBannerHolder(new ConfigSupplier(this, 1));
    public final LazyBannerHolder extraLazy = new LazyBannerHolder(new ConfigSupplier(2));

    /**
     * Logs an event named str with the given bundle. While AnalyticsHolder.firebaseAnalytics is
     * null, throwMissing is called, and if it returns, throw null raises a NullPointerException,
     * so a missing instance always ends in an exception.
     */
    public static final void logBundleEvent(Bundle bundle, String str) {
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, bundle);
        } else {
            ErrorThrower.throwMissing("firebaseAnalytics");
            throw null;
        }
    }

    /**
     * Sorts the time since l10, a System.currentTimeMillis() timestamp, into half-minute ranges
     * and logs it as Time_Render_Success, with a bundle built from str and the range by
     * BundleFactory.singleEntry. Example: a start 95,000 ms ago passes the 90000 check but not the
     * 120000 one, giving from_1.5_to_2_minute. 300,000 ms or more gives above_5_minute, and a
     * start in the future gives a negative value that lands in the first range.
     */
    public static final void logRenderTime(long l10, String str) {
        String range;
        long currentTimeMillis = System.currentTimeMillis() - l10;
        if (currentTimeMillis < 30000) {
            range = "from_0_to_0.5_minute";
        } else if (currentTimeMillis < 60000) {
            range = "from_0.5_to_1_minute";
        } else if (currentTimeMillis < 90000) {
            range = "from_1_to_1.5_minute";
        } else if (currentTimeMillis < 120000) {
            range = "from_1.5_to_2_minute";
        } else if (currentTimeMillis < 150000) {
            range = "from_2_to_2.5_minute";
        } else if (currentTimeMillis < 180000) {
            range = "from_2.5_to_3_minute";
        } else if (currentTimeMillis < 210000) {
            range = "from_3_to_3.5_minute";
        } else if (currentTimeMillis < 240000) {
            range = "from_3.5_to_4_minute";
        } else if (currentTimeMillis < 270000) {
            range = "from_4_to_4.5_minute";
        } else if (currentTimeMillis < 300000) {
            range = "from_4.5_to_5_minute";
        } else {
            range = "above_5_minute";
        }
        Bundle bundle = BundleFactory.singleEntry(str, range);

        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("Time_Render_Success", bundle);
            return;
        }
        ErrorThrower.throwMissing("firebaseAnalytics");
        throw null;
    }

    /**
     * Gives the window a white status bar with dark icons. setSystemUiVisibility replaces every
     * earlier visibility flag on the decor view with LIGHT_STATUS_BAR alone.
     * FLAG_TRANSLUCENT_STATUS is cleared because setStatusBarColor has no effect while it is set.
     */
    public final void configureWindow() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(getResources().getColor(R.color.white));
    }

    public final int getOpenCount() {
        return PrefsUtil.getInt(this, 0, "PREFS_COUNT_TIME_OPEN_APP");
    }

    public final AdKey getCounterHolder() {
        return (AdKey) counterLazy.getValue();
    }

    /**
     * Builds a new VideoUtils on each call; getPermissionHelper and getContextHolder likewise
     * build a new object each time.
     */
    public final VideoUtils getVideoUtils() {
        return new VideoUtils();
    }

    public final AdChecker getAdChecker() {
        return (AdChecker) adCheckerLazy.getValue();
    }

    /** Which access to the device's videos the app holds (library, My Videos). */
    public final PermissionHelper getPermissionHelper() {
        return new PermissionHelper(this);
    }

    /** A short toast. */
    public final void showMessage(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    public final int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when no such resource exists, and the method then returns 0 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Asks for POST_NOTIFICATIONS only on API 33 and up, and only while the check returns -1,
     * PackageManager's denied value. An exception from the request is recorded in Crashlytics
     * instead of propagating.
     */
    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33 &&
                ErrorThrower.checkPermission(this, "android.permission.POST_NOTIFICATIONS") == -1 &&
                Build.VERSION.SDK_INT >= 33) {
            try {
                ErrorThrower.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1999);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    public final Scope getScopedService() {
        return (Scope) scopedServiceLazy.getValue();
    }

    public final ScreenState getAppConfig() {
        return (ScreenState) appConfigLazy.getValue();
    }

    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Debounces taps by returning true when less than 500 ms have passed since the last accepted
     * tap. Only an accepted tap updates lastClickTime. Example: with a tap accepted at 1000 ms,
     * taps at 1300 and 1450 are rejected, and a tap at 1600 is accepted and becomes the new
     * reference. elapsedRealtime is used, so changes to the wall clock do not affect it.
     */
    public final boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClickTime < 500) {
            return true;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * Below API 33 the permission is not a runtime permission, so true is returned; otherwise only
     * a result of 0, PackageManager's granted value, counts.
     */
    public final boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            return ErrorThrower.checkPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
        }
        return true;
    }

    /**
     * True only while the pro flag is set and the stored expiry is positive and still in the
     * future. When the flag is set but the expiry is 0 or has passed, both preferences are reset,
     * so later calls return false at the first check.
     */
    public final boolean isUnlimitedPro() {
        if (!PrefsUtil.getBoolean(this, "PREFS_IS_UNLIMITED_PRO", false)) {
            return false;
        }
        long expireTime = PrefsUtil.getLong(this, "PREFS_UNLIMITED_PRO_EXPIRE_TIME", 0L);
        if (expireTime > 0 && System.currentTimeMillis() < expireTime) {
            return true;
        }
        PrefsUtil.putValue(this, "PREFS_IS_UNLIMITED_PRO", Boolean.FALSE);
        PrefsUtil.putValue(this, "PREFS_UNLIMITED_PRO_EXPIRE_TIME", 0L);
        return false;
    }

    /**
     * new Handler() binds to the calling thread's looper, so the caller must be on a thread that
     * has one; the task runs after 400 ms.
     */
    public final void runWithDelay() {
        new Handler().postDelayed(new ActivityTask(this, 1), 400L);
    }

    /**
     * Sets the top margin to the status bar height and resets the other three margins to 0. Every
     * listed type is a MarginLayoutParams, so each branch makes the same call, and params of any
     * other type are left unchanged.
     */
    public void marginTopViewHeightStatusBar(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int statusBarHeight = getStatusBarHeight();

        if (lp instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
            ((androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) lp).setMargins(0, statusBarHeight, 0, 0);
        } else if (lp instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
            ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) lp).setMargins(0, statusBarHeight, 0, 0);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).setMargins(0, statusBarHeight, 0, 0);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).setMargins(0, statusBarHeight, 0, 0);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).setMargins(0, statusBarHeight, 0, 0);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * finish() right after startActivity removes this screen, whatever the intent flags do to the
     * rest of the stack.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(67141632); // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent);
        finish();
    }

    /**
     * Logs the event with an empty bundle; a missing analytics instance ends in an exception, as
     * in logBundleEvent.
     */
    public final void logEvent(String str) {
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(str, bundle);
        } else {
            ErrorThrower.throwMissing("firebaseAnalytics");
            throw null;
        }
    }

    /**
     * value is checked first, so a null value throws NullPointerException before any bundle is
     * built. type is the event name, and key is the name of the single parameter.
     */
    public final void logStringEvent(String type, String key, String value) {
        if (value == null) throw new NullPointerException();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(type, bundle);
        } else {
            ErrorThrower.throwMissing("firebaseAnalytics");
            throw null;
        }
    }

    /**
     * Applies edge-to-edge immersive styling. The no-limits flag goes on this activity's window,
     * while the visibility flags, the light status-bar icons and the status bar colour go on the
     * given activity's window.
     */
    public final void applyStatusBarStyleFrom(BaseComponent activity) {

        getWindow().setFlags(512, 512); // FLAG_LAYOUT_NO_LIMITS

        Window sourceWindow = activity.getWindow();

        // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN | HIDE_NAVIGATION | IMMERSIVE_STICKY
        sourceWindow.getDecorView().setSystemUiVisibility(5890);

        View decorView = sourceWindow.getDecorView();
        // The compat controller picks the implementation for the API level.
        new androidx.core.view.WindowInsetsControllerCompat(sourceWindow, decorView).setAppearanceLightStatusBars(true);
        // Colour 0 is fully transparent ARGB, so content laid out under the status bar shows
        // through.
        sourceWindow.setStatusBarColor(0);
    }

    public final void runWithShortDelay() {
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 2), 100L);
    }

    /**
     * Launches a FrameLoadAction for method on this activity's lifecycle coroutine scope, using
     * the main dispatcher and the default start, so it is scheduled at once and is cancelled with
     * that scope.
     */
    public final void launchInScope(String method) {
        LifecycleCoroutineScope scope = LifecycleOwnerUtils.getLifecycleScope(this);
        BuildersKt.launch(
                scope,
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                (Function2) new FrameLoadAction(method, this, null, 1));
    }

    @Override
    public void onCreate(Bundle savedState) {
        // Passing null instead of savedState means the superclass restores no saved instance state
        // for this screen.
        super.onCreate(null);

        // Re-checks the stored pro flag on every creation, so afterwards it is true only when a
        // future expiry is stored.
        SharedPreferences pr = PrefsUtil.getPrefs(this);
        boolean storedValue = pr.getBoolean("PREFS_IS_UNLIMITED_PRO", false);

        if (storedValue) {
            long expiredTimeInUnlimitProMode = PrefsUtil.getLong(this, "PREFS_UNLIMITED_PRO_EXPIRE_TIME", 0L);

            // handle case if unlimitedProMode if true but not set expiration -> unlimitedProMode is false
            if (expiredTimeInUnlimitProMode > 0L) {
                // handle case if unlimitedProMode if true but already expired -> unlimitedPro is false
                if (System.currentTimeMillis() >= expiredTimeInUnlimitProMode) {
                    PrefsUtil.putValue(this, "PREFS_IS_UNLIMITED_PRO", Boolean.FALSE);
                    PrefsUtil.putValue(this, "PREFS_UNLIMITED_PRO_EXPIRE_TIME", 0L);
                }
                // unlimitedProMode is true
                else {
                    PrefsUtil.putValue(this, "PREFS_IS_UNLIMITED_PRO", Boolean.TRUE);
                }
            }
            // unlimitedProMode is false
            else {
                PrefsUtil.putValue(this, "PREFS_IS_UNLIMITED_PRO", Boolean.FALSE);
            }
        }

        // The scope must exist before the screen runs. It is created here on first use, and if
        // createScope still leaves it null, an IllegalStateException is thrown with a message
        // built by ErrorThrower.prefixed.
        KProperty property = PROPERTIES[0];
        ScopeOwner owner = this.scopeHolder;
        BaseActivity ownerActivity = owner.activity;
        property.getClass();
        Scope scope = owner.scope;
        if (scope == null) {
            owner.createScope();
            scope = owner.scope;
            if (scope == null) {
                String message = ErrorThrower.prefixed(ownerActivity, "can't get Scope for ");
                throw new IllegalStateException(message.toString());
            }
        }

        // The receiver gets a back-reference to this activity and is kept in a field so that
        // onDestroy can unregister it.
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        receiver.activity = this;
        this.connectivityReceiver = receiver;

        // On API 33 and up the receiver is registered with RECEIVER_NOT_EXPORTED, so other apps
        // cannot send to it. Older versions use the two-argument overload, because the flag does
        // not exist there.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), Context.RECEIVER_NOT_EXPORTED);
            return;
        }
        this.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    /**
     * Runs when the network is lost (ConnectivityReceiver): screens hide their ad containers.
     */
    public void initViews() {
        hideAdLayout();
    }

    /**
     * The screen's ad-hiding hook, under whichever name the screen declares it.
     */
    public void loadContent() {
        hideAds();
        hideAdsLayout();
        hideBannerLayout();
        hideBannerContainer();
        hideAdsContainer();
        updateBannerContainer();
        showAdContainer();
        setupPremiumView();
        setupViewModel();
        setupData();
        setupExtras();
        configureBottomBar();
    }

    public void hideAds() {
    }

    public void hideAdsLayout() {
    }

    public void hideAdLayout() {
    }

    public void hideBannerLayout() {
    }

    public void hideBannerContainer() {
    }

    public void hideAdsContainer() {
    }

    public void updateBannerContainer() {
    }

    public void showAdContainer() {
    }

    public void setupPremiumView() {
    }

    public void setupViewModel() {
    }

    public void setupData() {
    }

    public void setupExtras() {
    }

    public void configureBottomBar() {
    }

    /**
     * Runs once after bindData (InitTask), before setupObservers and setupListeners.
     */
    public void initData() {
    }

    public void bindData() {
    }

    /**
     * Runs after bindData (InitTask); screens reload what changed while they were paused.
     */
    public void setupObservers() {
    }

    public void setupListeners() {
    }

    public final ContextHolder getContextHolder() {
        return new ContextHolder(this);
    }

    /**
     * The preference wrapper, which also tells whether a network is connected.
     */
    public final AdKey getNetworkHelper() {
        return getCounterHolder();
    }

    /**
     * Returns the same counterLazy value as getCounterHolder and getNetworkHelper.
     */
    public final AdKey getNetworkMonitor() {
        return getCounterHolder();
    }

    /**
     * The user's ad consent (UMP): whether ads may be requested.
     */
    /** Whether network ads can load now (see NetworkState). */
    public final NetworkState getPurchaseState() {
        return new NetworkState(this);
    }

    /**
     * Fetches the UMP ConsentInformation for this context on each call.
     */
    public final com.google.android.ump.ConsentInformation getAdsConsent() {
        return com.google.android.ump.UserMessagingPlatform.getConsentInformation(this);
    }

    @Override
    public void onDestroy() {
        // Resolves the scope the same way onCreate does, creating it if needed, and then closes it
        // while holding the scope's monitor. The null check skips unregistering when onCreate
        // never reached the registration.
        ScopeOwner owner = this.scopeHolder;
        KProperty property = PROPERTIES[0];
        BaseActivity ownerActivity = owner.activity;
        property.getClass();
        Scope scope = owner.scope;
        if (scope == null) {
            owner.createScope();
            scope = owner.scope;
            if (scope == null) {
                String message = ErrorThrower.prefixed(ownerActivity, "can't get Scope for ");
                throw new IllegalStateException(message.toString());
            }
        }
        synchronized (scope) {
            scope.close();
        }
        if (this.connectivityReceiver != null) {
            this.unregisterReceiver(this.connectivityReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // onResume clears paused again, but nothing in this class resets pausedFlag, so it stays
        // true after the first pause.
        this.paused = true;
        this.pausedFlag = true;
        super.onPause();
        // PREFS_IS_ON_RESUME is written after super.onPause; onResume writes true only after
        // resumeAction and reloadIfNeeded have run.
        PrefsUtil.putValue(this, "PREFS_IS_ON_RESUME", Boolean.FALSE);
    }

    /** Set by a screen that must reload its content when it comes back (see reloadIfNeeded). */
    public boolean pendingRefresh;

    /** Screens' work on each return to the foreground. */
    public void resumeAction() {
    }

    /** Screens reload here what pendingRefresh asks for. */
    public void reloadIfNeeded() {
    }

    /** Makes this screen the one the app-open ad manager knows as current. */
    public final void registerAppOpenListener() {
        // Does nothing when the application is not a CropVideoApplication or its adsController is
        // null.
        if (getApplication() instanceof com.obrinex.cropvideo.CropVideoApplication) {
            AppOpenAdManager manager = ((com.obrinex.cropvideo.CropVideoApplication) getApplication()).adsController;
            if (manager != null) {
                manager.screen = this;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
        resumeAction();
        reloadIfNeeded();
        PrefsUtil.putValue(this, "PREFS_IS_ON_RESUME", Boolean.TRUE);
    }
}

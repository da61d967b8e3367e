/*
 * Runs as an AndroidX App Startup initializer that prepares process-wide services before any
 * screen starts. It initializes Firebase, enables Crashlytics collection, and stores the analytics
 * instance in AnalyticsHolder, where VoiceChangeActivity reads it. It starts an install referrer
 * query, fills the static AdsCacheManager fields from the context, and restarts Koin. The static
 * initialize helper loads the main module into an existing KoinApplication.
 */
package com.obrinex.cropvideo.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import androidx.startup.Initializer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.ContextBinder;
import unnamed.AnalyticsHolder;
import unnamed.AdsCacheManager;
import unnamed.InstallReferrerHandler;
import unnamed.MultiActionHandler;
import unnamed.AppModules;
import unnamed.ReferrerConnectionListener;
import unnamed.LazyBannerHolder;
import unnamed.Checks;

public final class WorkManagerInitializer implements Initializer<String> {
    /**
     * Returns Unit so it can serve where Koin expects a Kotlin function result.
     */
    public static Unit initialize(Context context, KoinApplication builder){
        return initCore(context,builder);
    }

    private static final Unit initCore(Context context, KoinApplication kit){
        kit.getClass();
        Module module = AppModules.mainModule;
        // Per Koin's loadModules signature, overriding is allowed and eager instances are not
        // created yet.
        kit.getKoin().loadModules(AnalyticsHolder.listOf(AppModules.mainModule), true, false);
        ContextBinder.bindContext(context,kit);
        // Eager instances are created only after the context is bound, so definitions that need it
        // can resolve it.
        kit.createEagerInstances();
        return Unit.INSTANCE;
    }

    @Override
    public String create(Context context) {
        // The getClass calls throw NullPointerException on null input, acting as null checks.
        context.getClass();
        FirebaseApp.initializeApp(context.getApplicationContext());
        // Collection is enabled on every start regardless of any earlier setting.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.getClass();
        AnalyticsHolder.firebaseAnalytics = analytics;
        InstallReferrerHandler referrer = new InstallReferrerHandler(context);
        // Only query the install referrer until it has been posted once
        if (!((SharedPreferences) ((LazyBannerHolder) referrer.prefs).getValue()).getBoolean("key_install_referrer_posted", false)) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                Checks.fail("Please provide a valid Context.");
                // Returns null as the initializer result and leaves the remaining setup undone.
                return null;
            }
            InstallReferrerClient client = InstallReferrerClient.newBuilder(applicationContext).build();
            // The connection result arrives asynchronously through the listener, which receives
            // both the client and the handler.
            client.startConnection(new ReferrerConnectionListener(client, 3, referrer));
            referrer.referrerClient = client;
        }
        AdsCacheManager.sdkVersion = "150";
        PackageManager packageManager = context.getPackageManager();
        packageManager.getClass();
        AdsCacheManager.packageManager = packageManager;
        String packageName = context.getPackageName();
        packageName.getClass();
        AdsCacheManager.packageName = packageName;
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        Object connectivityService = context.getApplicationContext().getSystemService("connectivity");
        connectivityService.getClass();
        AdsCacheManager.connectivityManager = (ConnectivityManager) connectivityService;
        File cacheDir = context.getCacheDir();
        cacheDir.getClass();
        AdsCacheManager.cacheDir = cacheDir;
        // Mode 0 is Context.MODE_PRIVATE.
        AdsCacheManager.prefs = context.getSharedPreferences("EcoCrossSDK", 0);
        // A Koin left from an earlier Application in this process (a test runner) is replaced, so
        // the definitions bind this Application.
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin((Function1) new MultiActionHandler(10, context));

        // The initializer's result carries no data; callers get an empty string.
        return "";
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // No dependencies, so App Startup can run this without ordering it after other
        // initializers.
        return Collections.emptyList();
    }
}

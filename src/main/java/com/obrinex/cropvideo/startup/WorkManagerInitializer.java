package com.obrinex.cropvideo.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.List;

import unnamed.TaskRunner;
import unnamed.DependencyModule;
import unnamed.ContextBinder;
import unnamed.CoreInitializer;
import unnamed.StartupOption;
import unnamed.EmptyItemList;
import unnamed.AnalyticsHolder;
import unnamed.AdsCacheManager;
import unnamed.StartupInitializer;
import unnamed.EmptyResult;
import unnamed.DependencyApplication;
import unnamed.MultiActionHandler;
import unnamed.AppModules;
import unnamed.ReferrerClient;
import unnamed.ReferrerConnectionListener;
import unnamed.Referrer;
import unnamed.LazyBannerHolder;
import unnamed.Checks;

/**
 * App startup hook with no prerequisites. It fills global holders that screens read later, such as
 * AnalyticsHolder.firebaseAnalytics.
 */
public final class WorkManagerInitializer implements StartupInitializer {
    public static EmptyResult createInternal(Context context,DependencyApplication builder){
        return initCore(context,builder);
    }

    /**
     * Modules are loaded before the context is bound, and the startup option is applied last.
     */
    private static final EmptyResult initCore(Context context,DependencyApplication kit){
        kit.getClass();
        DependencyModule module = AppModules.mainModule;
        kit.container.loadModules(AnalyticsHolder.listOf(AppModules.mainModule), true);
        ContextBinder.bindContext(context,kit);
        kit.addModules(StartupOption.DEFAULT);
        return EmptyResult.INSTANCE;
    }

    @Override
    public String create(Context context) {
        context.getClass();
        CoreInitializer.initialize(context.getApplicationContext());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.getClass();
        // Screens log through this holder and fail when it is unset, so it must be assigned before
        // any screen opens.
        AnalyticsHolder.firebaseAnalytics = analytics;
        Referrer referrer = new Referrer(context);
        // Only query the install referrer until it has been posted once
        if (!((SharedPreferences) ((LazyBannerHolder) referrer.preferences).getValue()).getBoolean("key_install_referrer_posted", false)) {
            Context applicationContext = context.getApplicationContext();
            // If Checks.fail returns, create returns null and skips all ads cache setup below.
            if (applicationContext == null) {
                Checks.fail("Please provide a valid Context.");
                return null;
            }
            ReferrerClient client = new ReferrerClient(applicationContext);
            client.startConnection(new ReferrerConnectionListener(client, 3, referrer));
            // Kept on the referrer so the connection stays reachable after create returns.
            referrer.client = client;
        }
        AdsCacheManager.sdkVersion = "150";
        PackageManager packageManager = context.getPackageManager();
        packageManager.getClass();
        AdsCacheManager.packageManager = packageManager;
        String packageName = context.getPackageName();
        packageName.getClass();
        AdsCacheManager.packageName = packageName;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name, so the cast to
        // ConnectivityManager holds.
        Object connectivityService = context.getApplicationContext().getSystemService("connectivity");
        connectivityService.getClass();
        AdsCacheManager.connectivityManager = (ConnectivityManager) connectivityService;
        File cacheDir = context.getCacheDir();
        cacheDir.getClass();
        AdsCacheManager.cacheDir = cacheDir;
        // Mode 0 is Context.MODE_PRIVATE.
        AdsCacheManager.preferences = context.getSharedPreferences("EcoCrossSDK", 0);
        TaskRunner.run(new MultiActionHandler(10, context));

        return "";
    }

    @Override
    public List<Class<? extends StartupInitializer>> dependencies() {
        // No other initializer has to run first.
        return EmptyItemList.INSTANCE;
    }
}

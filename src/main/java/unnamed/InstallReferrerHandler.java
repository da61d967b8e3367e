/*
 * Keeps the application context, a preference store that opens lazily and the referrer client. Two
 * static steps act on a referrer string: shouldPostReferrer filters it, and postReferrer logs it
 * as the Install_Referrer event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reads the Play install referrer once per install: the startup initializer connects the client,
 * FrameLoadAction (state 0) reads the referrer, and a campaign referrer is logged once, after
 * which key_install_referrer_posted stops further queries.
 */
public final class InstallReferrerHandler {
    public final Context context;
    /**
     * The app's SharedPreferences, opened on first use.
     */
    public final LazyBannerHolder prefs;
    public InstallReferrerClient referrerClient;

    public InstallReferrerHandler(Context context) {
        // The application context is kept, falling back to the given context only when it is null,
        // so the handler does not hold an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final Context appContext = this.context;
        this.prefs = new LazyBannerHolder(() -> PrefsUtil.getPrefs(appContext));
    }

    /**
     * Only a campaign referrer is posted; an organic Play install ("utm_medium=organic") is not.
     */
    public static boolean shouldPostReferrer(InstallReferrerHandler handler, String referrer) {
        // For example, "utm_source=x&utm_medium=organic" gives false,
        // "utm_source=x&utm_medium=cpc" gives true, and a referrer with no utm_source gives false
        // whatever its medium. The handler argument is not read.
        return referrer.contains("utm_source=") && !referrer.contains("utm_medium=organic");
    }

    public static void postReferrer(InstallReferrerHandler handler, String referrer) {
        Bundle bundle = new Bundle();
        // Analytics parameter values are cut at 100 characters.
        bundle.putString("referrer", referrer.length() > 100 ? referrer.substring(0, 100) : referrer);
        FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
        // Logging needs the shared analytics instance to be set first. When it is not,
        // throwUninitialized is called with the field's name.
        if (analytics == null) {
            ErrorThrower.throwUninitialized("firebaseAnalytics");
        }
        analytics.logEvent("Install_Referrer", bundle);
    }
}

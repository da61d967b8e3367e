/*
 * Holds process-wide static state for cached ads (preferences, cache directory and cache file
 * name) and uses it to decide whether a cached ad can be shown. showCachedAds calls hasCachedAd,
 * which needs a non-empty file name and an existing file under getCacheDir. It then either starts
 * an AdConfigChecker or reports an error to the callback. cacheDir must be assigned before
 * hasCachedAd runs with a non-empty name, or getCacheDir fails.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;

import java.io.File;

public final class AdsCacheManager
{
    public static final AdsCacheManager INSTANCE;
    public static ConnectivityManager connectivityManager;
    public static File cacheDir;
    public static String cacheFileName;
    public static String packageName;
    public static String sdkVersion;
    public static PackageManager packageManager;
    public static SharedPreferences prefs;

    static {
        INSTANCE = new AdsCacheManager();
        // Starts empty, so hasCachedAd returns false until a file name is set.
        AdsCacheManager.cacheFileName = "";
    }

    public static String getAccessToken() {
        final SharedPreferences prefs = AdsCacheManager.prefs;
        String string = "";
        if (prefs != null) {
            // A missing key and missing preferences both yield an empty string.
            string = prefs.getString("access_token", "");
        }
        return string;
    }

    public static File getCacheDir() {
        final File cacheDir = AdsCacheManager.cacheDir;
        if (cacheDir != null) {
            return cacheDir;
        }
        ErrorThrower.throwUninitialized("cacheDir");
        throw null;
    }

    public static boolean hasCachedAd() {
        boolean b = false;
        // An empty name returns before getCacheDir is called, so no cache directory is needed in
        // that case.
        if (AdsCacheManager.cacheFileName.length() == 0) {
            return false;
        }
        final String cacheFileName = AdsCacheManager.cacheFileName;

        final File parent = getCacheDir();
        if (new File(parent, cacheFileName).exists()) {
            b = true;
        }
        return b;
    }

    public static void showCachedAds(final Context context, ParallelRunner callback) {
        context.getClass();
        final FormatHolder holder = new FormatHolder('\0', 8);
        holder.first = context;
        holder.second = callback;
        final HolderCallback loadCallback = new HolderCallback(holder, 1);
        final AdConfigChecker checker = new AdConfigChecker();
        checker.enabled = true;
        checker.context = context;
        checker.callback = loadCallback;
        // The checker runs only when the cache file exists; otherwise the caller's callback, if
        // not null, receives "No ads cache".
        if (hasCachedAd()) {
            checker.check(false);
            return;
        }
        callback = (ParallelRunner)holder.second;
        if (callback != null) {
            callback.onError("No ads cache");
        }
    }

    @Override
    public final void finalize() {
        AdsCacheManager.connectivityManager = null;
    }
}

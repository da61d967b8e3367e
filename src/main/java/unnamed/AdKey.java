/*
 * Preference wrapper over PrefsUtil's SharedPreferences, plus a connectivity check; several
 * methods are aliases of one another.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screens' view model: a wrapper over the app's SharedPreferences (the file PrefsUtil uses),
 * with the ad timer and a connectivity check.
 */
public final class AdKey {
    public final Context context;

    public AdKey(Context context) {
        // The application context is kept when available, so holding this object does not hold the
        // activity passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public SharedPreferences getPrefs() {
        return PrefsUtil.getPrefs(context);
    }

    public SharedPreferences getPreferences() {
        return getPrefs();
    }

    public boolean getBoolean(String key) {
        return getPrefs().getBoolean(key, false);
    }

    public void putFlag(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        putFlag(key, value);
    }

    /**
     * The value comes before the key here, unlike putFlag.
     */
    public void putInt(int value, String key) {
        getPrefs().edit().putInt(key, value).apply();
    }

    /**
     * Stores the time of the last full-screen ad (PREFS_TIME_SHOW_ADS).
     */
    public void setLastShowTime(long timeMillis) {
        // apply writes asynchronously, but a read right after sees the new value in memory.
        getPrefs().edit().putLong("PREFS_TIME_SHOW_ADS", timeMillis).apply();
    }

    public void resetTimer(long timeMillis) {
        setLastShowTime(timeMillis);
    }

    public boolean isConnected() {
        // A new NetworkState is built on each call, so the answer reflects the moment of asking.
        return new NetworkState(context).isConnected();
    }
}

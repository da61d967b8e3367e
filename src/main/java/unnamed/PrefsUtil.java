/*
 * Static helpers over one private SharedPreferences file, named after the package plus
 * "_preferences", the same name the platform's default preferences use. Every reader and writer
 * goes through getPrefs, so they all see one store. The many aliases only forward to getBoolean
 * with false, or to putValue. Writes end in apply, so they are queued to disk asynchronously while
 * later reads in the same process already see them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * The app's SharedPreferences file (package name + "_preferences") and small view look-ups.
 * Several spellings of one read (getFlag, hasFlag, isEnabled, getPrefBoolean, getBoolean) read a
 * boolean that defaults to false.
 */
public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPrefs(context);
    }

    public static SharedPreferences prefs(Context context) {
        return getPrefs(context);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean hasFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean isEnabled(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getPrefBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /**
     * Note the argument order: the default comes before the key, unlike getLong and getString.
     */
    public static int getInt(Context context, int defaultValue, String key) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * Stores a Boolean, Integer, Long, Float or String under key; null removes it.
     */
    public static void putValue(Context context, String key, Object value) {
        // One editor per call. Nothing is stored until apply at the end, so an unsupported type
        // throws before any change is made.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Removing the key makes later reads return whatever default their caller passes.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Double, Set and any other type are rejected rather than stored.
            throw new IllegalArgumentException("Unsupported preference type: " + value.getClass());
        }
        editor.apply();
    }

    public static void put(Context context, String key, Object value) {
        putValue(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        // The int is boxed to Integer, so it takes the putInt branch.
        putValue(context, key, value);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to nearest for positive values: 10dp at density 2.625
        // is 26.25 + 0.5, giving 26 px. For negative dp the cast truncates toward zero, so -10dp
        // gives -25.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Both lookups return null when no view under root has the id.
     */
    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }

    public static View findView(int id, View root) {
        return root.findViewById(id);
    }
}

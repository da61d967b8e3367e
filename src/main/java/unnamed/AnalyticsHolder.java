/*
 * A static slot for the FirebaseAnalytics instance, which logFeature needs to be set first, plus
 * small list helpers.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds the app-wide analytics instance, set once by the startup initializer, and a few
 * collection helpers.
 */
public final class AnalyticsHolder {
    /**
     * Public and mutable. logFeature hands a null value to ErrorThrower, while BaseDialog's
     * logging simply skips the event.
     */
    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHolder() {
    }

    public static List listOf(Object... items) {
        // Zero and one item give immutable lists; two or more give a mutable ArrayList copy.
        // Callers therefore cannot count on being able to add to the result.
        return items.length == 0 ? Collections.emptyList()
                : items.length == 1 ? Collections.singletonList(items[0])
                : new ArrayList(Arrays.asList(items));
    }

    public static List singletonList(Object item) {
        return Collections.singletonList(item);
    }

    /**
     * The packages that can take a share aimed at packageName: the package itself.
     */
    public static List getPackageNames(String packageName) {
        return Collections.singletonList(packageName);
    }

    /**
     * Logs event with a single string parameter.
     */
    public static void logFeature(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        if (firebaseAnalytics == null) {
            // When the instance is still null, the field name goes to
            // ErrorThrower.throwUninitialized before logEvent is reached.
            ErrorThrower.throwUninitialized("firebaseAnalytics");
        }
        firebaseAnalytics.logEvent(event, bundle);
    }
}

/*
 * Reads colors from the current theme, resolving single attributes through a shared one-slot
 * array. The disabled color comes either from a stateful list or from fading the plain color by a
 * float read from the theme. Every TypedArray is recycled in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * One TypedValue per thread, created on first use and reused afterwards so
     * getDisabledThemeColor does not allocate on each call.
     */
    public static final ThreadLocal<TypedValue> TL_TYPED_VALUE = new ThreadLocal();
    /**
     * Overwritten with the requested attribute just before each lookup, so its content only
     * matters during that call.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Styleables.appCompatTheme);
        try {
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int attr) {
        ColorStateList themeColorStateList = getThemeColorStateList(context, attr);
        if (themeColorStateList != null && themeColorStateList.isStateful()) {
            // A stateful list answers directly with its color for the disabled state set, falling
            // back to its default color.
            return themeColorStateList.getColorForState(DISABLED_STATE_SET, themeColorStateList.getDefaultColor());
        }
        ThreadLocal<TypedValue> threadLocal = TL_TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int themeColorInt = getThemeColorInt(context, attr);
        // Example: a color with alpha 200 and a theme float of 0.5 gives alpha round(100.0) = 100.
        return ColorHelper.withAlpha(themeColorInt, Math.round(Color.alpha(themeColorInt) * f));
    }

    public static int getThemeColorInt(Context context, int attr) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            // An attribute with no color resolves to 0.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        int[] iArr = TEMP_ARRAY;
        iArr[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, iArr);
        try {
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                // A resource id is tried through ColorStateLists.get first. A zero id or a null
                // result falls back to the TypedArray's own list, which can be null.
                if (resourceId != 0) {
                    ColorStateList colorStateList = ColorStateLists.get(context, resourceId);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}

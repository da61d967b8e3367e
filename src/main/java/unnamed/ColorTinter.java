/*
 * Both overloads follow one path. The colour-only form resolves the colour resource against the
 * given context and sets it, and the font form calls it first before it changes the typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Restyles a paywall or offer text (the legal links, a sale label): its colour and, when given,
 * its font.
 */
public final class ColorTinter {
    public void apply(Context context, TextView textView, int colorRes) {
        textView.setTextColor(context.getColor(colorRes));
    }

    public void apply(Context context, TextView textView, int colorRes, int fontRes) {
        apply(context, textView, colorRes);
        Typeface typeface = ResourcesCompat.getFont(context, fontRes);
        // When getFont gives no typeface, the text keeps its current typeface, but the new colour
        // has already been applied.
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}

/*
 * Keeps the context given at construction, and the field never changes afterwards.
 */
package unnamed;

import android.content.Context;

/**
 * The context a screen checks its runtime permissions against.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

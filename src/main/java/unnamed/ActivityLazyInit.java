/*
 * Supplies the screen's AdKey on demand through the Initializer interface.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 6: the screen's preference wrapper (AdKey).
 */
public final class ActivityLazyInit implements Initializer {
    public final int kind;
    public final Context context;

    public ActivityLazyInit(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // Each call builds a new AdKey, so keeping a single instance is up to the caller.
        return new AdKey(context);
    }
}

/*
 * An abstract ContextWrapper created without a base context. Its static ensureResources returns at
 * once when a context's resources are already ThemedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourceAwareContextWrapper extends ContextWrapper {
    public static final Object placeholder = null;
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public static void ensureResources(Context context) {
        if (context.getResources() instanceof ThemedResources) {
            return;
        }
        context.getResources();
        int flags = ResIds.flags;
    }

    protected ResourceAwareContextWrapper() {
        super(null);
    }
}

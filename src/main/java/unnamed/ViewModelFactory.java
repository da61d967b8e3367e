/*
 * Creates a value on first use for an Initializer-based lazy holder: kind 0 wraps the stored
 * Context in a new AdKey, and any other kind throws IllegalStateException naming the kind.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a screen's view model on first use. Kind 0: the AdKey preference wrapper.
 */
public final class ViewModelFactory implements Initializer {
    public final int kind;
    public final Context context;

    public ViewModelFactory(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new AdKey(context);
        }
        throw new IllegalStateException("ViewModelFactory kind " + kind);
    }
}

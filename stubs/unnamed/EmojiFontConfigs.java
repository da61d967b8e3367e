// Stand-in for the default font config factory of androidx.emoji2 font loading internals (private in the served library): only what DispatchRunnable's kind 7 branch uses.
package unnamed;

import android.content.Context;

public final class EmojiFontConfigs {
    private EmojiFontConfigs() {
    }

    /** No font provider is found here. */
    public static FontRequestConfig create(Context context) {
        return null;
    }
}

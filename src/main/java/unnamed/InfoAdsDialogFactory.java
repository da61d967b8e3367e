/*
 * A Function0 that builds a new InfoAdsDialog on the stored context each time invoke runs, so
 * keeping a single dialog is up to whoever caches the result.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Kind 2: builds the list-app-lite view's InfoAdsDialog on first use. */
public final class InfoAdsDialogFactory implements Function0<InfoAdsDialog> {
    public final Context context;
    public final int kind;

    public InfoAdsDialogFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public InfoAdsDialog invoke() {
        return new InfoAdsDialog(context);
    }
}

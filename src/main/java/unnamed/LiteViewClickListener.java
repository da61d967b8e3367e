/*
 * Passes the click straight to the static showDialogInfoAds for the view stored at construction.
 * The clicked View argument and the kind are not consulted, so the dialog always belongs to the
 * stored view.
 */
package unnamed;

import android.view.View;

import com.obrinex.ads.listapplite.EcoListAppLiteView;

/** Kind 4: a click on the list-app-lite view's ad badge opens its InfoAdsDialog. */
public final class LiteViewClickListener implements View.OnClickListener {
    public final int kind;
    public final EcoListAppLiteView view;

    public LiteViewClickListener(int kind, EcoListAppLiteView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        EcoListAppLiteView.showDialogInfoAds(view);
    }
}

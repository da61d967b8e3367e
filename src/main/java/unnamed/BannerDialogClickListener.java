/*
 * Click handler for an InfoAdsDialog whose mode picks the action: 0 dismisses the dialog, 1 opens
 * a fixed policy page using the dialog's context, and any other value notifies the dialog's
 * callback of a remove-all-ads click before dismissing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class BannerDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final InfoAdsDialog dialog;

    public BannerDialogClickListener(InfoAdsDialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1: {
                Context context = dialog.getContext();
                ColorStateLists.openUrl(context, "https://policy.example/inhouse-ads");
                return;
            }
            default: {
                AdListenerAdapter listener = dialog.callback;
                // The callback is optional; the dialog is dismissed even when none is set.
                if (listener != null) {
                    listener.onRemoveAllAdsClicked();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}

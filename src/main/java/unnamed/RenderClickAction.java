/*
 * Handles taps on the render screen and its dialogs; the kind fixed at construction selects one
 * action. Kinds 2 to 5 are wired by RenderActivitySupplier's dialog bindings. Dialogs are shown by
 * adding their root to a container and dismissed by clearing that container.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Taps on RenderActivity. Kind 0: Cancel shows the cancel dialog; 1: the notification prompt asks
 * for the permission, or opens the app's settings once the system no longer asks; 2: a
 * render-failed dialog button closes the screen; 3: "no" closes the cancel dialog; 4: "yes" cancels
 * the render; 5: OK on the render-done dialog opens the result.
 */
@SuppressWarnings("rawtypes")
public final class RenderClickAction implements Function1 {
    public final RenderActivity activity;
    public final int kind;

    public RenderClickAction(RenderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        RenderActivity activity = this.activity;
        switch (kind) {
            case 0:
                // The cancel dialog binding comes from the activity's lazy holder, so it is
                // inflated on the first tap and reused after.
                ViewUtils.showDialogView(activity, ((ViewDataBinding) activity.lazyValue4.getValue()).getRoot());
                break;
            case 1:
                // After a denial without rationale the button reads "go to settings" (see
                // RenderActivity.onRequestPermissionsResult); then only the settings can grant it.
                CharSequence label = ((DialogPermissionBinding) activity.getBinding()).tvAllowPer.getText();
                // Compares the shown label with the resource text, so the label must be set from
                // that exact string.
                if (activity.getString(R.string.go_to_settings_no_cap).contentEquals(label)) {
                    // Records that the grant must be checked again, since settings can change it
                    // without any callback to this screen.
                    activity.needsPermissionRecheck = true;
                    // The package-scheme URI opens this app's own detail page.
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                } else {
                    activity.requestNotificationPermission();
                }
                break;
            case 2:
                activity.finish();
                break;
            case 3:
                // Clearing the container removes every view in it, not only the cancel dialog.
                View container = ((DialogPermissionBinding) activity.getBinding()).containerDialog;
                ((android.view.ViewGroup) container).removeAllViews();
                break;
            case 4: {
                RenderService service = activity.renderService;
                // Without a bound service there is no render to cancel, so the screen just closes.
                if (service != null) {
                    service.cancelRender();
                } else {
                    activity.finish();
                }
                break;
            }
            default:
                // The default covers kind 5 and any other value.
                ViewUtils.goToResult(activity, false);
                break;
        }
        return Unit.INSTANCE;
    }
}

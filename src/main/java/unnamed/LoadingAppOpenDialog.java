/*
 * Shows a non-cancelable dialog whose content is the loading layout, inflated from the context
 * field.
 */
package unnamed;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrinex.cropvideo.R;

public final class LoadingAppOpenDialog extends BaseDialog
{
    public BaseActivity context;

    public LoadingAppOpenDialog(final ContextThemeWrapper contextThemeWrapper, final int n) {
        super(contextThemeWrapper, n);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setCancelable(false);
        // The context field must be set before the dialog is created, since the inflater is
        // obtained from it.
        final View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_loading_app_open, null, false);
        if (inflate != null) {
            this.setContentView((FrameLayout)inflate);
            return;
        }
        throw new NullPointerException("Missing required view: rootView");
    }
}

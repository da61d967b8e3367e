/*
 * Premium offer dialog built on BaseDialog with the dialog_premium layout. It sizes its window
 * from a stored width, makes the window background transparent, keeps the premium banner hidden,
 * is not cancelable and wires btnClose to a ClickListener. dismissWithCallback runs the dismiss
 * listener before the real dismiss.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import com.obrinex.cropvideo.R;

public final class PremiumDialog extends BaseDialog {
    public final Activity activity;
    public final Initializer dismissListener;

    public PremiumDialog(Activity activity, Initializer dismissListener) {
        super(activity);
        this.activity = activity;
        this.dismissListener = dismissListener;
        Window window = getWindow();
        if (window != null) {
            // The width is 94 percent of the screen content's width that StartActivity stores,
            // e.g. 1000 gives 940. -2 is WRAP_CONTENT.
            window.setLayout((PrefsUtil.getInt(activity, 0, "PREFS_WIDTH_VIEW_PARENT") * 94) / 100, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // With a transparent window background, only the layout's own drawing shows.
            window2.setBackgroundDrawableResource(android.R.color.transparent);
        }
        DialogPremiumBinding premiumBinding = (DialogPremiumBinding) getBinding();
        View premiumBanner = premiumBinding.premiumBanner;
        // The banner is hidden here and again in onBind.
        premiumBanner.setVisibility(View.GONE);
    }

    public static void dismissWithCallback(PremiumDialog dialog) {
        // The listener runs first, then BaseDialog's dismiss through superDismiss, which this
        // static method needs to reach the superclass method.
        dialog.dismissListener.invoke();
        dialog.superDismiss();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_premium;
    }

    @Override
    public final void setupViews() {
        ((DialogPremiumBinding) getBinding()).btnClose.setOnClickListener(new ClickListener(13, this));
    }

    @Override
    public final void onBind(ViewDataBinding viewDataBinding) {
        DialogPremiumBinding premiumBinding = (DialogPremiumBinding) viewDataBinding;
        View premiumBanner = premiumBinding.premiumBanner;
        premiumBanner.setVisibility(View.GONE);
        setCancelable(false);
    }

    @Override
    public final void show() {
        // The dialog shows at once; ShowRunnable runs 200 ms later on the Looper of the thread
        // that called show.
        new Handler().postDelayed(new ShowRunnable(14, this), 200L);
        super.show();
    }

    private void superDismiss() {
        super.dismiss();
    }
}

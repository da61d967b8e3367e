/*
 * Builds a dialog from its own inflated layout and wires its single button back to the paywall
 * activity's billing check.
 */
package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

/**
 * The paywall's "no internet" dialog (dialog_no_internet_paywall): "Try again" closes it and checks
 * the connection and billing again.
 */
public final class PaywallDialog extends Dialog {
    public final PaywallActivity activity;
    public final AppCompatTextView buttonText;

    public PaywallDialog(PaywallActivity activity) {
        super(activity);
        this.activity = activity;
        // Inflated with no parent and not attached, then handed to setContentView.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_no_internet_paywall, null, false);
        DialogNoInternetPaywallBinding binding = new DialogNoInternetPaywallBinding(view);
        setContentView(view);
        buttonText = binding.tvTryAgain;
        buttonText.setOnClickListener(v -> {
            // Dismissed before the check, so the check runs with this dialog already closed.
            dismiss();
            activity.checkPurchaseState();
        });
    }
}

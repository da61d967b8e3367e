/*
 * A CountDownTimer that ticks once a second. It writes the time left into dialog.remainingTime on
 * every tick and sets it to 0 on finish, so the dialog can always read what remains of the offer.
 * target is a LayoutDialogBillingOffer3Binding for kind 0 and an AppCompatTextView otherwise, and
 * it is cast to match; a target of the wrong type throws. The time-up callback runs for both kinds
 * before each kind's own ending.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * The offer dialog's countdown, ticking each second and keeping dialog.remainingTime. Kind 0 (offer
 * 3) shows minutes and seconds in the offer's counters and, at the end, runs the time-up callback
 * and disables the CTA. Kind 1 (offer 1) shows mm:ss in the given text and closes the dialog at the
 * end.
 */
public final class OfferCountdownTimer extends CountDownTimer {
    public final BillingOfferDialog dialog;
    public final Object target;
    public final int kind;

    public OfferCountdownTimer(BillingOfferDialog dialog, Object target, long millisInFuture, int kind) {
        super(millisInFuture, 1000L);
        this.dialog = dialog;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        dialog.remainingTime = millisUntilFinished;
        // Whole seconds, rounded down. For example, 125400 ms gives 125 s, shown as 02 and 05 for
        // kind 0 or as 02:05 otherwise.
        long seconds = millisUntilFinished / 1000L;
        if (kind == 0) {
            LayoutDialogBillingOffer3Binding binding = (LayoutDialogBillingOffer3Binding) target;
            // Locale.US keeps the digits in ASCII whatever the device language is, so the counters
            // always read like 02.
            binding.txtTimer.setText(String.format(Locale.US, "%02d", seconds / 60));
            binding.tvTimeSecond.setText(String.format(Locale.US, "%02d", seconds % 60));
        } else {
            ((AppCompatTextView) target).setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    @Override
    public void onFinish() {
        dialog.remainingTime = 0L;
        Initializer timeUp = dialog.onTimeUpCallback;
        // The callback is optional; when it is unset, only the kind-specific ending runs.
        if (timeUp != null) {
            timeUp.invoke();
        }
        if (kind == 0) {
            View cta = ((LayoutDialogBillingOffer3Binding) target).btnContinue;
            // For kind 0 the dialog stays open: the CTA is disabled, made non-clickable and dimmed
            // to half alpha, so the expired offer can no longer be bought.
            cta.setEnabled(false);
            cta.setClickable(false);
            cta.setAlpha(0.5f);
        } else {
            dialog.dismiss();
        }
    }
}

/*
 * Plain holder for the views of the timed offer dialog, filled once through its constructor and
 * never changed afterwards. It does no lookup, binding pass or dirty tracking of its own, so
 * whoever builds it must pass every view already found. getRoot hands back the top
 * ConstraintLayout that was passed first.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obrinex.cropvideo.util.GradientTextView;

/**
 * View binding of layout_dialog_billing_offer_3 (the timed offer), built by OfferInflateListener
 * from the views it looked up. The dialog reads them by role: the claim button is the CTA, the
 * first progress bar its loading view, the price line, the sale badge as title, the minute counter
 * as timer, the privacy texts as terms and tinted text, view2 as the loading overlay.
 */
public final class LayoutDialogBillingOffer3Binding implements PlanViewState {
    public final ConstraintLayout root;
    public final View bottomLine;
    public final AppCompatImageView btnClose;
    public final LinearLayoutCompat layoutError;
    public final ProgressBar loadingView;
    public final ProgressBar progressSecond;
    public final AppCompatTextView tvCancelAny;
    public final AppCompatTextView btnContinue;
    public final AppCompatTextView txtPrice;
    public final AppCompatTextView tvError;
    /**
     * Declared as GradientTextView rather than AppCompatTextView, so the builder must pass a view
     * of that class here.
     */
    public final GradientTextView txtTitle;
    public final AppCompatTextView txtPeriod;
    public final AppCompatTextView txtTimer;
    public final AppCompatTextView tvTimeSecond;
    public final AppCompatTextView tvTryAgain;
    public final AppCompatTextView txtTerms;
    public final AppCompatTextView tvTinted;
    /**
     * Typed as a plain View, so callers reach only View methods on it without a cast.
     */
    public final View loadingOverlay;

    /**
     * Stores each argument exactly as given, with no null check: a view the caller could not find
     * stays null in its field.
     */
    public LayoutDialogBillingOffer3Binding(ConstraintLayout root, View bottomLine, AppCompatImageView btnClose, LinearLayoutCompat layoutError,
            ProgressBar loadingView, ProgressBar progressSecond, AppCompatTextView tvCancelAny, AppCompatTextView btnContinue,
            AppCompatTextView txtPrice, AppCompatTextView tvError, GradientTextView txtTitle, AppCompatTextView txtPeriod,
            AppCompatTextView txtTimer, AppCompatTextView tvTimeSecond, AppCompatTextView tvTryAgain, AppCompatTextView txtTerms,
            AppCompatTextView tvTinted, View loadingOverlay) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.btnClose = btnClose;
        this.layoutError = layoutError;
        this.loadingView = loadingView;
        this.progressSecond = progressSecond;
        this.tvCancelAny = tvCancelAny;
        this.btnContinue = btnContinue;
        this.txtPrice = txtPrice;
        this.tvError = tvError;
        this.txtTitle = txtTitle;
        this.txtPeriod = txtPeriod;
        this.txtTimer = txtTimer;
        this.tvTimeSecond = tvTimeSecond;
        this.tvTryAgain = tvTryAgain;
        this.txtTerms = txtTerms;
        this.tvTinted = tvTinted;
        this.loadingOverlay = loadingOverlay;
    }

    /**
     * Satisfies PlanViewState with the ConstraintLayout given as the first constructor argument.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

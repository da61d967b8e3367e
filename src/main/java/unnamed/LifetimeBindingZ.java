/*
 * Groups the views of the thirteenth paywall layout into final fields, so screen code reaches them
 * directly. It has the same fields as the layout_paywall_10 binding plus constraintLayoutImg and
 * view1, and its percentDecrease is a TextViewGradient3. The constructor stores the given views
 * without lookup or null check, so the builder finds every view beforehand. getRoot satisfies
 * PlanViewState by returning the top CoordinatorLayout, so both lifetime bindings can be handled
 * through that interface.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.obrinex.cropvideo.widget.TextViewGradient3;

/**
 * View binding of layout_paywall_13 (lifetime offer in a bottom sheet), built by PaywallActivity.
 */
public final class LifetimeBindingZ implements PlanViewState {
    public final CoordinatorLayout root;
    public final View bottomLine;
    public final ConstraintLayout bottomSheet;
    /**
     * Exists only in this binding, so shared code holding a PlanViewState must cast to this class
     * before it can reach this view.
     */
    public final ConstraintLayout constraintLayoutImg;
    public final AppCompatImageView imgBg;
    public final AppCompatImageView imgBracket;
    public final LinearLayoutCompat linearLayoutLeft;
    public final LinearLayoutCompat linearLayoutRight;
    public final LinearLayoutCompat linearLayoutRightError;
    /**
     * Typed as the widget package's TextViewGradient3, not the GradientTextView that the
     * layout_paywall_10 binding uses under the same field name.
     */
    public final TextViewGradient3 percentDecrease;
    public final ProgressBar progress;
    public final ProgressBar progress3;
    public final AppCompatTextView tvCancelAny;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvDesPrice1;
    public final AppCompatTextView tvNewPrice;
    public final AppCompatTextView tvOldPrice;
    public final AppCompatTextView tvOriginalPrice;
    public final AppCompatTextView tvTime1;
    public final AppCompatTextView tvTime2;
    public final AppCompatTextView tvTitle2;
    public final AppCompatTextView tvTryAgain;
    public final AppCompatTextView txtPrivacy;
    public final View view1;
    public final View viewSplit;

    /**
     * Parameters run in field order; view1 and viewSplit are adjacent plain View parameters, so
     * passing them swapped compiles and silently exchanges the two fields.
     */
    public LifetimeBindingZ(CoordinatorLayout root, View bottomLine, ConstraintLayout bottomSheet, ConstraintLayout constraintLayoutImg, AppCompatImageView imgBg, AppCompatImageView imgBracket, LinearLayoutCompat linearLayoutLeft, LinearLayoutCompat linearLayoutRight, LinearLayoutCompat linearLayoutRightError, TextViewGradient3 percentDecrease, ProgressBar progress, ProgressBar progress3, AppCompatTextView tvCancelAny, AppCompatTextView tvContinue, AppCompatTextView tvDesPrice1, AppCompatTextView tvNewPrice, AppCompatTextView tvOldPrice, AppCompatTextView tvOriginalPrice, AppCompatTextView tvTime1, AppCompatTextView tvTime2, AppCompatTextView tvTitle2, AppCompatTextView tvTryAgain, AppCompatTextView txtPrivacy, View view1, View viewSplit) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.bottomSheet = bottomSheet;
        this.constraintLayoutImg = constraintLayoutImg;
        this.imgBg = imgBg;
        this.imgBracket = imgBracket;
        this.linearLayoutLeft = linearLayoutLeft;
        this.linearLayoutRight = linearLayoutRight;
        this.linearLayoutRightError = linearLayoutRightError;
        this.percentDecrease = percentDecrease;
        this.progress = progress;
        this.progress3 = progress3;
        this.tvCancelAny = tvCancelAny;
        this.tvContinue = tvContinue;
        this.tvDesPrice1 = tvDesPrice1;
        this.tvNewPrice = tvNewPrice;
        this.tvOldPrice = tvOldPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTitle2 = tvTitle2;
        this.tvTryAgain = tvTryAgain;
        this.txtPrivacy = txtPrivacy;
        this.view1 = view1;
        this.viewSplit = viewSplit;
    }

    /**
     * Always the same CoordinatorLayout, because the field is final and assigned once.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

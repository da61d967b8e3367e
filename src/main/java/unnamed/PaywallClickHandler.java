/*
 * Click callback for the paywall screen that is invoked with the clicked View and always returns
 * Unit. The mode fixed at construction picks the action. Modes 0 and 1 select the first or second
 * plan: they record the index in the activity's selectedOfferIndex and tell the binding before the
 * plan is applied. Any other mode shows or hides the extra plans section. The toggle reads
 * selectedOfferIndex, so the selection branches and the toggle share that field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaywallClickHandler implements Function1<Object, Object> {
    public final PaywallActivity activity;
    public final PaywallBindingA presenter;
    public final int mode;

    /**
     * The two-argument form fixes mode 2, which falls to the default branch, so such handlers only
     * toggle the extra plans.
     */
    public PaywallClickHandler(PaywallBindingA presenter, PaywallActivity activity) {
        this.mode = 2;
        this.presenter = presenter;
        this.activity = activity;
    }

    public PaywallClickHandler(PaywallActivity activity, PaywallBindingA presenter, int mode) {
        this.activity = activity;
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PaywallActivity activity = this.activity;
        PaywallBindingA presenter = this.presenter;
        View view = (View) value;
        switch (mode) {
            case 0:

                int firstPlanCode = PaywallActivity.defaultCode;
                // view.getClass() throws NullPointerException on a null view, so a null argument
                // fails before any state changes.
                view.getClass();
                activity.selectedOfferIndex = 0;
                presenter.selectPlan(0);
                CommonUtils.applyFirstPlan(presenter, activity);
                return unit;
            case 1:

                int secondPlanCode = PaywallActivity.defaultCode;
                view.getClass();
                activity.selectedOfferIndex = 1;
                presenter.selectPlan(1);
                CommonUtils.applySecondPlan(presenter, activity);
                return unit;
            default:

                // Expands or collapses the extra plans section
                int toggleCode = PaywallActivity.defaultCode;
                view.getClass();
                View morePlans = presenter.morePlansContainer;
                View arrow = presenter.expandArrow;
                TextView toggleText = presenter.toggleLabel;
                morePlans.getClass();
                // 0 is View.VISIBLE, so this branch collapses an open section; when the second
                // plan is selected, a click is simulated on the first plan option before hiding.
                if (morePlans.getVisibility() == 0) {
                    if (activity.selectedOfferIndex == 1) {
                        presenter.firstPlanOption.performClick();
                    }
                    activity.animateViewToGone(morePlans);
                    toggleText.setText(activity.getString(R.string.show_more_plan));
                    // A vertical scale of -1 flips the arrow, and expanding restores it to 1.
                    arrow.setScaleY(-1.0f);
                } else {
                    activity.animateViewToVisible(morePlans);
                    toggleText.setText(activity.getString(R.string.show_less_plan));
                    arrow.setScaleY(1.0f);
                    // The scroll action is posted with a 400 ms delay after the expand animation
                    // starts, instead of running immediately.
                    Assertions.postDelayed(400L, new PaywallScrollAction(activity, presenter, 0));
                }
                return unit;
        }
    }
}

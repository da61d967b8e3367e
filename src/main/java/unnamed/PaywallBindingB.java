/*
 * Follows the same pattern as the plan-list binding: fifteen views are looked up by id once in the
 * constructor and kept in final fields, bind wraps the constructor, and getRoot fulfils
 * PlanViewState. Unlike that binding, it has no selection helper, and the layout holds a single
 * plan with a trial switch and an error area.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.obrinex.cropvideo.R;

/**
 * View binding of layout_paywall_9: one plan with its weekly price and an optional free trial.
 */
public final class PaywallBindingB implements PlanViewState {
    public final View root;
    public final View layoutPlan;
    public final View viewPlanInfo;
    public final View layoutError;
    public final View layoutTrialSwitch;
    /**
     * Changed in code by the plan-row click in PaywallBClickListener as well as by the user, so
     * its checked state is the trial choice either way.
     */
    public final SwitchCompat switchTrial;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvDescription;
    public final View viewDescription;
    public final View tvTryAgain;
    public final AppCompatTextView tvPeriod;
    public final AppCompatTextView tvPlanName;
    public final AppCompatTextView tvPrice;
    public final AppCompatTextView tvTrialInfo;
    public final AppCompatTextView tvWeeklyPrice;

    /**
     * An id missing from root's tree leaves its field null, and the constructor does not check for
     * this.
     */
    public PaywallBindingB(View root) {
        this.root = root;
        this.layoutPlan = root.findViewById(R.id.layoutPlan);
        this.viewPlanInfo = root.findViewById(R.id.viewPlanInfo);
        this.layoutError = root.findViewById(R.id.layoutError);
        this.layoutTrialSwitch = root.findViewById(R.id.layoutTrialSwitch);
        this.switchTrial = root.findViewById(R.id.switchTrial);
        this.tvContinue = root.findViewById(R.id.tvContinue);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.viewDescription = root.findViewById(R.id.viewDescription);
        this.tvTryAgain = root.findViewById(R.id.tvTryAgain);
        this.tvPeriod = root.findViewById(R.id.tvPeriod);
        this.tvPlanName = root.findViewById(R.id.tvPlanName);
        this.tvPrice = root.findViewById(R.id.tvPrice);
        this.tvTrialInfo = root.findViewById(R.id.tvTrialInfo);
        this.tvWeeklyPrice = root.findViewById(R.id.tvWeeklyPrice);
    }

    /**
     * Does the same as the constructor, matching the static bind(View) form that the plan-list
     * binding also offers.
     */
    public static PaywallBindingB bind(View root) {
        return new PaywallBindingB(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

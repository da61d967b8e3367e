/*
 * Looks up each view of a plan layout by id once, in the constructor, and keeps it in a final
 * field. bind is a plain factory for the same constructor. getRoot returns the view passed in, so
 * the binding holds only what that view tree contains when it is built.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.obrinex.cropvideo.R;

/**
 * View binding of layout_paywall_8: two plan rows, a trial switch and an error row.
 */
public final class PlanBindingE implements PlanViewState {
    public final View root;
    /**
     * layoutPlan1 and layoutPlan2 get their selected state from PaywallClickListener.select.
     */
    public final View layoutPlan1;
    public final View layoutPlan2;
    public final View layoutPlan3;
    public final View layoutError;
    public final View layoutTrialSwitch;
    /**
     * PlanEActionListener flips this switch in code before redrawing the first plan's rows.
     */
    public final SwitchCompat switchTrial;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvDescription;
    public final View viewDescription;
    public final View tvTryAgain;
    public final AppCompatTextView tvTrialInfo;
    public final AppCompatTextView tvFirstPeriod;
    public final AppCompatTextView tvFirstPlanName;
    public final AppCompatTextView tvFirstPrice;
    public final AppCompatTextView tvFirstWeeklyPrice;
    public final AppCompatTextView tvSecondPeriod;
    public final AppCompatTextView tvSecondPlanName;
    public final AppCompatTextView tvSecondPrice;

    public PlanBindingE(View root) {
        this.root = root;
        // findViewById searches root and its descendants. An absent id leaves the field null, and
        // a view of another type throws ClassCastException on assignment.
        this.layoutPlan1 = root.findViewById(R.id.layoutPlan1);
        this.layoutPlan2 = root.findViewById(R.id.layoutPlan2);
        this.layoutPlan3 = root.findViewById(R.id.layoutPlan3);
        this.layoutError = root.findViewById(R.id.layoutError);
        this.layoutTrialSwitch = root.findViewById(R.id.layoutTrialSwitch);
        this.switchTrial = root.findViewById(R.id.switchTrial);
        this.tvContinue = root.findViewById(R.id.tvContinue);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.viewDescription = root.findViewById(R.id.viewDescription);
        this.tvTryAgain = root.findViewById(R.id.tvTryAgain);
        this.tvTrialInfo = root.findViewById(R.id.tvTrialInfo);
        this.tvFirstPeriod = root.findViewById(R.id.tvFirstPeriod);
        this.tvFirstPlanName = root.findViewById(R.id.tvFirstPlanName);
        this.tvFirstPrice = root.findViewById(R.id.tvFirstPrice);
        this.tvFirstWeeklyPrice = root.findViewById(R.id.tvFirstWeeklyPrice);
        this.tvSecondPeriod = root.findViewById(R.id.tvSecondPeriod);
        this.tvSecondPlanName = root.findViewById(R.id.tvSecondPlanName);
        this.tvSecondPrice = root.findViewById(R.id.tvSecondPrice);
    }

    public static PlanBindingE bind(View root) {
        // Same as calling the constructor; every lookup happens there.
        return new PlanBindingE(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

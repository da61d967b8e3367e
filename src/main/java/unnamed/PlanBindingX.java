/*
 * Resolves a plan-card layout's views by id when constructed and keeps them in final fields for
 * the click listeners. Unlike PlanBindingE, it has progress bars and a second weekly price, and no
 * error row. bind only calls the constructor, and getRoot returns the view it was given.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.obrinex.cropvideo.R;

/**
 * View binding of layout_paywall_7: two plan cards with per-week prices and a trial switch.
 */
public final class PlanBindingX implements PlanViewState {
    public final View root;
    /**
     * PlanXClickListener passes layoutPlan1 and layoutPlan2 to select, which marks one of them as
     * selected by the chosen index.
     */
    public final View layoutPlan1;
    public final View layoutPlan2;
    public final View layoutPlan3;
    public final View layoutTrialSwitch;
    /**
     * PlanXClickListener kind 2 flips this switch in code before the first plan's cards are
     * redrawn.
     */
    public final SwitchCompat switchTrial;
    /**
     * progress1 and progress2 are only looked up here; nothing in this class shows or hides them.
     */
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTrialInfo;
    public final AppCompatTextView tvFirstPeriod;
    public final AppCompatTextView tvFirstPlanName;
    public final AppCompatTextView tvFirstPrice;
    public final AppCompatTextView tvFirstWeeklyPrice;
    public final AppCompatTextView tvSecondPeriod;
    public final AppCompatTextView tvSecondPlanName;
    public final AppCompatTextView tvSecondPrice;
    public final AppCompatTextView tvSecondWeeklyPrice;

    public PlanBindingX(View root) {
        this.root = root;
        // Each lookup covers root and its descendants. An absent id leaves the field null, and a
        // view of a different type throws ClassCastException here.
        this.layoutPlan1 = root.findViewById(R.id.layoutPlan1);
        this.layoutPlan2 = root.findViewById(R.id.layoutPlan2);
        this.layoutPlan3 = root.findViewById(R.id.layoutPlan3);
        this.layoutTrialSwitch = root.findViewById(R.id.layoutTrialSwitch);
        this.switchTrial = root.findViewById(R.id.switchTrial);
        this.progress1 = root.findViewById(R.id.progress1);
        this.progress2 = root.findViewById(R.id.progress2);
        this.tvContinue = root.findViewById(R.id.tvContinue);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.tvTrialInfo = root.findViewById(R.id.tvTrialInfo);
        this.tvFirstPeriod = root.findViewById(R.id.tvFirstPeriod);
        this.tvFirstPlanName = root.findViewById(R.id.tvFirstPlanName);
        this.tvFirstPrice = root.findViewById(R.id.tvFirstPrice);
        this.tvFirstWeeklyPrice = root.findViewById(R.id.tvFirstWeeklyPrice);
        this.tvSecondPeriod = root.findViewById(R.id.tvSecondPeriod);
        this.tvSecondPlanName = root.findViewById(R.id.tvSecondPlanName);
        this.tvSecondPrice = root.findViewById(R.id.tvSecondPrice);
        this.tvSecondWeeklyPrice = root.findViewById(R.id.tvSecondWeeklyPrice);
    }

    public static PlanBindingX bind(View root) {
        return new PlanBindingX(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * A view binding written out by hand. The constructor looks up every view of the layout by id once
 * and keeps it in a final field, and bind only calls the constructor. findViewById returns null
 * for an id that is not in the tree, so a field is null when root is some other layout. selectPlan
 * sets the selected state of the first two plan rows, and getRoot fulfils PlanViewState.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.obrinex.cropvideo.R;

/**
 * View binding of layout_paywall_12: a list of two plans with notes, and a row that shows more plans.
 */
public final class PaywallBindingA implements PlanViewState {
    public final View root;
    public final View layoutPlan1;
    public final View layoutPlan2;
    /**
     * A third plan row; selectPlan never changes its selected state.
     */
    public final View layoutPlan3;
    public final View layoutTrialSwitch;
    /**
     * The same id as the single-plan layout's switch, found here within this root.
     */
    public final SwitchCompat switchTrial;
    public final AppCompatTextView tvContinue;
    public final AppCompatTextView tvDescription;
    public final View viewDescription;
    public final View tvTryAgain;
    public final AppCompatTextView tvFirstNote;
    public final AppCompatTextView tvFirstPeriod;
    public final AppCompatTextView tvFirstPlanName;
    public final AppCompatTextView tvFirstPrice;
    public final AppCompatTextView tvSecondNote;
    public final AppCompatTextView tvSecondPeriod;
    public final AppCompatTextView tvSecondPlanName;
    public final AppCompatTextView tvSecondPrice;
    public final AppCompatTextView priceView;
    public final View morePlansContainer;
    public final View expandArrow;
    public final AppCompatTextView toggleLabel;
    public final View firstPlanOption;

    /**
     * Each lookup runs once, here; later reads use the fields and do no search through the view
     * tree.
     */
    public PaywallBindingA(View root) {
        this.root = root;
        this.layoutPlan1 = root.findViewById(R.id.layoutPlan1);
        this.layoutPlan2 = root.findViewById(R.id.layoutPlan2);
        this.layoutPlan3 = root.findViewById(R.id.layoutPlan3);
        this.layoutTrialSwitch = root.findViewById(R.id.layoutTrialSwitch);
        this.switchTrial = root.findViewById(R.id.switchTrial);
        this.tvContinue = root.findViewById(R.id.tvContinue);
        this.tvDescription = root.findViewById(R.id.tvDescription);
        this.viewDescription = root.findViewById(R.id.viewDescription);
        this.tvTryAgain = root.findViewById(R.id.tvTryAgain);
        this.tvFirstNote = root.findViewById(R.id.tvFirstNote);
        this.tvFirstPeriod = root.findViewById(R.id.tvFirstPeriod);
        this.tvFirstPlanName = root.findViewById(R.id.tvFirstPlanName);
        this.tvFirstPrice = root.findViewById(R.id.tvFirstPrice);
        this.tvSecondNote = root.findViewById(R.id.tvSecondNote);
        this.tvSecondPeriod = root.findViewById(R.id.tvSecondPeriod);
        this.tvSecondPlanName = root.findViewById(R.id.tvSecondPlanName);
        this.tvSecondPrice = root.findViewById(R.id.tvSecondPrice);
        this.priceView = root.findViewById(R.id.priceView);
        this.morePlansContainer = root.findViewById(R.id.morePlansContainer);
        this.expandArrow = root.findViewById(R.id.expandArrow);
        this.toggleLabel = root.findViewById(R.id.toggleLabel);
        this.firstPlanOption = root.findViewById(R.id.firstPlanOption);
    }

    /**
     * Does the same as the constructor, giving callers the static bind(View) form.
     */
    public static PaywallBindingA bind(View root) {
        return new PaywallBindingA(root);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Marks plan 0 or 1 as the selected one. */
    public void selectPlan(int index) {
        layoutPlan1.setSelected(index == 0);
        layoutPlan2.setSelected(index == 1);
    }
}

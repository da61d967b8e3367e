/*
 * Looks up the default paywall's plan views once by id and keeps them as fields, so listeners and
 * price setup read them without further searches. bind is a plain factory over the constructor,
 * and getRoot satisfies PlanViewState.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import com.obrinex.cropvideo.R;

/**
 * View binding of layout_paywall_2 (the default paywall): two plan buttons, their prices and the trial badge.
 */
public final class Btn1Binding implements PlanViewState {
    /**
     * root is the inflated layout; every other field is a child found under it.
     */
    public final View root;
    /**
     * layoutPlan1 and layoutPlan2 are the two selectable plan buttons that Btn1ClickListener
     * passes to PaywallClickListener.select.
     */
    public final View layoutPlan1;
    public final View layoutPlan2;
    public final AppCompatTextView tvOption;
    public final ProgressBar progress1;
    public final ProgressBar progress2;
    /**
     * The option text's click in Btn1ClickListener flips this badge between visible and gone.
     */
    public final FrameLayout layoutTrialBadge;
    public final AppCompatTextView tvTrialEnabled;
    public final AppCompatTextView tvFirstBadge;
    public final AppCompatTextView tvFirstPer;
    public final AppCompatTextView tvFirstPlanName;
    public final AppCompatTextView tvFirstPrice;
    public final AppCompatTextView tvSecondBadge;
    public final AppCompatTextView tvSecondPer;
    public final AppCompatTextView tvSecondPlanName;
    public final AppCompatTextView tvSecondPrice;

    /**
     * findViewById returns null for an id that is absent under root, so binding a different layout
     * leaves those fields null without an error here, and the failure shows only when a field is
     * first used.
     */
    public Btn1Binding(View root) {
        this.root = root;
        this.layoutPlan1 = root.findViewById(R.id.layoutPlan1);
        this.layoutPlan2 = root.findViewById(R.id.layoutPlan2);
        this.tvOption = root.findViewById(R.id.tvOption);
        this.progress1 = root.findViewById(R.id.progress1);
        this.progress2 = root.findViewById(R.id.progress2);
        this.layoutTrialBadge = root.findViewById(R.id.layoutTrialBadge);
        this.tvTrialEnabled = root.findViewById(R.id.tvTrialEnabled);
        this.tvFirstBadge = root.findViewById(R.id.tvFirstBadge);
        this.tvFirstPer = root.findViewById(R.id.tvFirstPer);
        this.tvFirstPlanName = root.findViewById(R.id.tvFirstPlanName);
        this.tvFirstPrice = root.findViewById(R.id.tvFirstPrice);
        this.tvSecondBadge = root.findViewById(R.id.tvSecondBadge);
        this.tvSecondPer = root.findViewById(R.id.tvSecondPer);
        this.tvSecondPlanName = root.findViewById(R.id.tvSecondPlanName);
        this.tvSecondPrice = root.findViewById(R.id.tvSecondPrice);
    }

    public static Btn1Binding bind(View root) {
        return new Btn1Binding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Every view of the paywall layout is looked up by id once, in the constructor, and kept in a
 * final field. Screen code then reads fields instead of searching the view tree again. bind() only
 * wraps the constructor, and getRoot() meets PlanViewState by returning the view the binding was
 * built from.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import com.obrinex.cropvideo.R;
import com.obrinex.cropvideo.widget.TextureVideoView;

/**
 * View binding of layout_paywall_15: a video, the free-trial timeline and two plans.
 */
public final class TrialPlanBinding implements PlanViewState {
    public final View root;
    public final TextureVideoView videoView;
    public final View layoutPlan1;
    public final View layoutPlan2;
    public final AppCompatImageView imgLine1;
    public final AppCompatImageView imgLine2;
    public final SwitchCompat switchTrial;
    public final AppCompatTextView tvContinue;
    public final View errorView1;
    public final View errorView2;
    public final View errorView3;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTrialBadge;
    public final AppCompatTextView tvMessage;
    public final AppCompatTextView tvTrialEndDate;
    public final AppCompatTextView tvDueToday;
    public final AppCompatTextView tvPriceAfter;
    public final AppCompatTextView tvOfferEndDate;
    public final AppCompatTextView tvRegularPrice;
    public final View viewOfferStep;

    /**
     * findViewById returns null for an id that is absent from root's tree, and nothing here checks
     * for that. A layout missing one of these ids leaves that field null, and the failure only
     * shows when the field is used.
     */
    public TrialPlanBinding(View root) {
        this.root = root;
        // Each lookup searches root and its descendants. The field's declared type decides the
        // cast, so an id on a view of another type throws ClassCastException during construction.
        this.videoView = root.findViewById(R.id.videoView);
        this.layoutPlan1 = root.findViewById(R.id.layoutPlan1);
        this.layoutPlan2 = root.findViewById(R.id.layoutPlan2);
        this.imgLine1 = root.findViewById(R.id.imgLine1);
        this.imgLine2 = root.findViewById(R.id.imgLine2);
        this.switchTrial = root.findViewById(R.id.switchTrial);
        this.tvContinue = root.findViewById(R.id.tvContinue);
        this.errorView1 = root.findViewById(R.id.errorView1);
        this.errorView2 = root.findViewById(R.id.errorView2);
        this.errorView3 = root.findViewById(R.id.errorView3);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvTrialBadge = root.findViewById(R.id.tvTrialBadge);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.tvTrialEndDate = root.findViewById(R.id.tvTrialEndDate);
        this.tvDueToday = root.findViewById(R.id.tvDueToday);
        this.tvPriceAfter = root.findViewById(R.id.tvPriceAfter);
        this.tvOfferEndDate = root.findViewById(R.id.tvOfferEndDate);
        this.tvRegularPrice = root.findViewById(R.id.tvRegularPrice);
        this.viewOfferStep = root.findViewById(R.id.viewOfferStep);
    }

    /**
     * Each call builds a new instance that repeats all twenty lookups, even for a root that was
     * bound before.
     */
    public static TrialPlanBinding bind(View root) {
        return new TrialPlanBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

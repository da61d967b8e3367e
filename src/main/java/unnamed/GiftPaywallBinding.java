/*
 * A field-only holder for a gift plan card's views that implements PlanViewState. Every view
 * starts null and is set by the code that builds the object. getRoot simply returns whatever root
 * holds at the time it is called.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Gift-offer paywall binding of another version of the paywall; nothing in this version inflates it, so CommonUtils' gift code never meets one.
 */
public final class GiftPaywallBinding implements PlanViewState {
    /**
     * Nothing in this class assigns it, so getRoot depends entirely on the creator.
     */
    public View root;
    public ConstraintLayout layoutContent;
    public View layoutGift;
    public AppCompatTextView tvContinue;
    public AppCompatTextView tvDescription;
    public AppCompatTextView tvDiscount;
    public AppCompatTextView tvOldLabel;
    public AppCompatTextView tvOldPeriod;
    public AppCompatTextView tvOldPrice;
    public AppCompatTextView tvPeriod;
    public AppCompatTextView tvPrice;
    public View viewHighlight;
    public View viewIndicator;
    public View viewNote;

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Holds the paywall screen's views as final fields, all set once by the constructor and never
 * changed afterwards. getRoot returns the outer FrameLayout. The other fields let the paywall code
 * reach the close button, the scroll view, the loading cover and the CTA texts without looking
 * them up again. The ViewStub marks where a plan layout goes.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/**
 * View binding of activity_paywall, built by PaywallActivity.onCreate: the close button, the stub for the plan layout, the CTA and the legal texts.
 */
public final class PaywallButtonBinding implements PlanViewState {
    public final FrameLayout root;
    public final FrameLayout container;
    public final View bottomLine;
    public final AppCompatImageView imgClose;
    public final View layoutBackground;
    public final CardView layoutDetailPw11;
    /**
     * May be null; PaywallTask checks it before hiding the view it holds.
     */
    public final MultiRoleHolder layoutLoadAds;
    /**
     * purchase shows this cover while Play's flow runs. It is hidden again if the flow does not
     * start, or when the purchase ends.
     */
    public final FrameLayout layoutLoading;
    public final ViewStub paywall;
    /**
     * A ConstraintLayout distinct from root; getRoot returns root, not this view.
     */
    public final ConstraintLayout rootView;
    /**
     * PaywallScrollAction scrolls this view so the extra plans come into sight.
     */
    public final NestedScrollView scroll;
    public final AppCompatTextView tvAutoRenew;
    public final AppCompatTextView tvCta;
    public final AppCompatTextView tvDescriptionPrice;
    public final AppCompatTextView tvTermAndPolicies;
    public final AppCompatTextView txtPrivacy;
    public final AppCompatTextView txtPrivacy2;

    public PaywallButtonBinding(FrameLayout root, FrameLayout container, View bottomLine, AppCompatImageView imgClose, View layoutBackground, CardView layoutDetailPw11, MultiRoleHolder layoutLoadAds, FrameLayout layoutLoading, ViewStub paywall, ConstraintLayout rootView, NestedScrollView scroll, AppCompatTextView tvAutoRenew, AppCompatTextView tvCta, AppCompatTextView tvDescriptionPrice, AppCompatTextView tvTermAndPolicies, AppCompatTextView txtPrivacy, AppCompatTextView txtPrivacy2) {
        this.root = root;
        this.container = container;
        this.bottomLine = bottomLine;
        this.imgClose = imgClose;
        this.layoutBackground = layoutBackground;
        this.layoutDetailPw11 = layoutDetailPw11;
        this.layoutLoadAds = layoutLoadAds;
        this.layoutLoading = layoutLoading;
        this.paywall = paywall;
        this.rootView = rootView;
        this.scroll = scroll;
        this.tvAutoRenew = tvAutoRenew;
        this.tvCta = tvCta;
        this.tvDescriptionPrice = tvDescriptionPrice;
        this.tvTermAndPolicies = tvTermAndPolicies;
        this.txtPrivacy = txtPrivacy;
        this.txtPrivacy2 = txtPrivacy2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

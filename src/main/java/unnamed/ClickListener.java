/*
 * Handles clicks for the onboarding screen or the premium dialog, deciding first by the target's
 * runtime type and then by kind. Both constructors store the same fields with the arguments in a
 * different order. A target of any other type makes a click do nothing.
 */
package unnamed;

import android.view.View;

import com.obrinex.cropvideo.screen.onboard.OnboardActivity;

/**
 * Click listener whose action is picked by kind. Onboarding: 0 the continue button (next page, or
 * the end of onboarding on the last page), 1 "Skip". Premium dialog: 13 closes it.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ClickListener(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof OnboardActivity) {
            OnboardActivity activity = (OnboardActivity) target;
            // Skip logs its event and routes as on start, returning before the pager is read.
            if (kind == 1) {
                activity.logEvent("OnboardingScr_Skip_Clicked");
                activity.routeOnStart();
                return;
            }
            // Any kind other than 1 acts as the continue button.
            androidx.viewpager2.widget.ViewPager2 pager = ((VideoCropBinding) activity.getBinding()).viewPager;
            // With no adapter the last index is 0, so the first tap ends onboarding. With 3 pages,
            // last is 2: taps on pages 0 and 1 advance, and a tap on page 2 completes.
            int last = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount() - 1;
            if (pager.getCurrentItem() < last) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                activity.logEvent("OnboardingScr_Continue_Clicked");
                activity.routeOnCompleted();
            }
            return;
        }
        if (target instanceof PremiumDialog) {
            // Any kind dismisses a premium dialog, since kind is not checked for this target.
            PremiumDialog.dismissWithCallback((PremiumDialog) target);
        }
    }
}

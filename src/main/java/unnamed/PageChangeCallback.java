/*
 * Reacts to onboarding page changes by logging a per-page event and showing or hiding the skip
 * icon.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.obrinex.cropvideo.screen.onboard.OnboardActivity;

/**
 * Onboarding pager callback (kind 3): each page shown is logged, and "Skip" is hidden on the last
 * page, where the continue button finishes onboarding.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final OnboardActivity activity;

    public PageChangeCallback(int kind, OnboardActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions count from 0 and event names from 1, so position 0 logs
        // OnboardingScr_Page1_Show.
        activity.logEvent("OnboardingScr_Page" + (position + 1) + "_Show");
        VideoCropBinding binding = (VideoCropBinding) activity.getBinding();
        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
        // Positions 2 and later hide the icon.
        binding.skipIcon.setVisibility(position >= 2 ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
}

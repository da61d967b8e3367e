/*
 * Tests onboarding as a fresh install reaches it through Launch.start. The onboarding screen holds
 * a three-page pager. Tapping its skip text advances one page at a time and, past the last page,
 * starts the main screen and finishes. The skip icon opens the paywall for a result with request
 * code 1999. When the paywall returns, or on back, the main screen opens.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.VideoCropBinding;

/** Onboarding as a first open reaches it: three pages, continue or skip, then the route its code picks. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    static OnboardActivity firstOpen() throws Exception {
        // The prefs of a fresh test lead the launcher to onboarding after five seconds of splash
        // time.
        Activity screen = Launch.start(5);
        assertTrue(screen.getClass().getName(), screen instanceof OnboardActivity);
        return (OnboardActivity) screen;
    }

    @Test
    public void continueThroughThreePagesGoesHome() throws Exception {
        OnboardActivity onboard = firstOpen();
        VideoCropBinding binding = (VideoCropBinding) onboard.getBinding();
        assertEquals(3, binding.viewPager.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            assertEquals(page, binding.viewPager.getCurrentItem());
            // On each of the three pages this view acts as Continue: the first two taps move the
            // pager and the third starts the main screen.
            binding.skipText.performClick();
            EditorsTest.idle();
        }
        Intent next = shadowOf(onboard).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onboard.isFinishing());
    }

    @Test
    public void skipOpensTheOnboardPaywall() throws Exception {
        OnboardActivity onboard = firstOpen();
        ((VideoCropBinding) onboard.getBinding()).skipIcon.performClick();
        EditorsTest.idle();
        ShadowActivity.IntentForResult next = shadowOf(onboard).getNextStartedActivityForResult();
        assertNotNull(next);
        assertEquals(PaywallActivity.class.getName(), next.intent.getComponent().getClassName());
        // The request code 1999 is what onActivityResult later matches.
        assertEquals(1999, next.requestCode);
        assertEquals("Onboard", next.intent.getStringExtra("EXTRA_IAP_SCREEN"));
        assertTrue(next.intent.getBooleanExtra("EXTRA_IS_FROM_ONBOARD", false));
        assertEquals("PREFS_TYPE_PAYWALL_ONBOARD", next.intent.getStringExtra("EXTRA_PAYWALL_POSITION"));
    }

    @Test
    public void skipIsHiddenOnTheLastPage() throws Exception {
        OnboardActivity onboard = firstOpen();
        VideoCropBinding binding = (VideoCropBinding) onboard.getBinding();
        // Index 2 is the last of the three pages.
        binding.viewPager.setCurrentItem(2);
        EditorsTest.idle();
        assertEquals(View.INVISIBLE, binding.skipIcon.getVisibility());
    }

    @Test
    public void paywallClosedOrBackGoHome() throws Exception {
        OnboardActivity onboard = firstOpen();
        // Result code 2002 for request 1999 is routed to the main screen.
        onboard.onActivityResult(1999, 2002, null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(onboard).getNextStartedActivity().getComponent().getClassName());
        OnboardActivity again = (OnboardActivity) Launch.open(new Intent(onboard, OnboardActivity.class));
        // Back is tried on a fresh instance, so the main screen it starts cannot be confused with
        // the one started above.
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}

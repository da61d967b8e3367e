/*
 * Robolectric tests of app start-up, from the launcher through the application and the startup
 * initializer to the screen the router opens. The route is chosen by the open counter and the
 * purchase flag in the stored preferences. Each test seeds these first and then calls Launch.start
 * to get the screen it lands on.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnalyticsHolder;

/** The start: launcher, application and startup initializer, then the route that StartActivity picks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstOpenGoesToOnboarding() throws Exception {
        Activity screen = Launch.start(5);
        assertTrue(AnalyticsHolder.firebaseAnalytics != null);
        assertTrue(screen.getClass().getName(), screen instanceof OnboardActivity);
        // The counter starts at 0 with empty preferences, so one start leaves it at exactly 1.
        assertEquals(1, Launch.prefs().getInt("PREFS_COUNT_TIME_OPEN_APP", 0));
    }

    @Test
    public void secondOpenOfANonPurchaserGoesToThePaywall() throws Exception {
        // commit writes the value synchronously, so the route already reads 1 when it runs.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).commit();
        Activity screen = Launch.start(12);
        assertTrue(screen.getClass().getName(), screen instanceof PaywallActivity);
    }

    @Test
    public void secondOpenOfAPurchaserGoesHome() throws Exception {
        // The counter is the same as in the test above, and only the purchase flag changes the
        // route from the paywall to home.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).putBoolean("PREFS_PURCHASED", true).commit();
        Activity screen = Launch.start(12);
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
    }

    @Test
    public void laterOpenGoesHome() throws Exception {
        // At 5 opens, home opens even without a purchase flag.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 5).commit();
        Activity screen = Launch.start(12);
        assertTrue(screen.getClass().getName(), screen instanceof MainActivity);
    }
}

package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PaywallClickListener;
import unnamed.PrefsUtil;

/** J15: the paywall reached from the start, its plan variant, the purchase flow over the billing stand-in, back. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    static SharedPreferences prefs() {
        return PrefsUtil.getPrefs(RuntimeEnvironment.getApplication());
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void secondOpenPaywallShowsPositionVariantAndOnlyATestPurchaseBuys() throws Exception {
        BillingClient.resetForTest();
        prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).putInt("PREFS_TYPE_PAYWALL_INAPP", 7).commit();
        Activity screen = Launch.start(12);
        assertTrue(screen.getClass().getName(), screen instanceof PaywallActivity);
        PaywallActivity paywall = (PaywallActivity) screen;
        assertEquals("Splash", paywall.getIntent().getStringExtra("EXTRA_IAP_SCREEN"));
        assertEquals(7, paywall.uiType);
        idle(3);
        assertNotNull(paywall.getPaywallBinding());

        // The stand-in ends the flow unbought.
        PaywallClickListener.purchase(paywall);
        idle(3);
        assertFalse(prefs().getBoolean("PREFS_PURCHASED", false));

        // The test's own hook makes the next flow report the selected product bought.
        String product = paywall.selectedOfferIndex == 0 ? paywall.defaultProductId : paywall.yearlyProductId;
        BillingClient.reportPurchaseForTest(product);
        PaywallClickListener.purchase(paywall);
        idle(3);
        assertTrue(prefs().getBoolean("PREFS_PURCHASED", false));
        BillingClient.resetForTest();
    }

    @Test
    public void backFromOnboardingPaywallReturnsTheCodeOnboardingReads() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class);
        intent.putExtra("EXTRA_IS_FROM_ONBOARD", true);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
        intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
        PaywallActivity paywall = (PaywallActivity) Launch.open(intent);
        idle(2);
        paywall.onBackPressed();
        assertTrue(paywall.isFinishing());
        assertEquals(2001, shadowOf(paywall).getResultCode());
        assertFalse(prefs().getBoolean("PREFS_PURCHASED", false));
    }

    @Test
    public void backFromALibraryPaywallReturnsOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class);
        intent.putExtra("EXTRA_FROM_LIB", true);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_NEXT_LIST_VIDEO");
        PaywallActivity paywall = (PaywallActivity) Launch.open(intent);
        idle(2);
        paywall.onBackPressed();
        assertTrue(paywall.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).getResultCode());
    }

    @Test
    public void positionWithoutAPrefUsesTheDefaultLayoutLoggedAs14() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_BLOCK_FILTER");
        intent.putExtra("EXTRA_IAP_SCREEN", "Enhance");
        PaywallActivity paywall = (PaywallActivity) Launch.open(intent);
        idle(2);
        assertEquals(14, paywall.uiType);
        assertNotNull(paywall.getPaywallBinding());
    }
}

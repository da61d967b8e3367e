/*
 * Drives the paywall screen in Robolectric from each place that opens it: the launcher on the
 * second open, onboarding, the library, a position with no saved layout, and home's premium tile.
 * The tests check which layout variant loads, what result code Back returns, and that
 * PREFS_PURCHASED turns true only after BillingClient.reportPurchaseForTest has named the selected
 * product. They also check the library sale offer that OfferConfigCache.applyOfferConfig
 * configures. State is shared through the app's preferences from Launch.prefs() and the static
 * billing purchase state, which tearDown resets after every test. All waiting is virtual time on
 * the paused main looper, advanced by idle.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.billingclient.api.BillingClient;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.screen.video_crop.VideoCropActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ActivityListVideoBinding;
import unnamed.BillingOfferDialog;
import unnamed.CropVideoBinding3;
import unnamed.DialogPremiumBinding;
import unnamed.LayoutDialogBillingOffer1Binding;
import unnamed.LayoutDialogBillingOffer3Binding;
import unnamed.OfferConfigCache;
import unnamed.PaywallClickListener;
import unnamed.PremiumDialog;

/** The paywall reached from the start, its plan variant, the purchase flow over the billing stand-in, back. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {

    /**
     * Advances the paused main looper by this much virtual time and runs every task that falls due
     * in it. The tests call this after each launch or click, so posted and delayed work has
     * finished before they assert anything.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Every purchase a test made through the billing hook is forgotten, whether it passed or not. */
    @After
    public void tearDown() {
        // Because the reset runs after every test, a purchase reported in one test cannot make a
        // later test's paywall buy, whatever order JUnit chooses.
        BillingClient.resetForTest();
    }

    @Test
    public void secondOpenPaywallShowsPositionVariantAndOnlyATestPurchaseBuys() throws Exception {
        // commit writes both values synchronously before the launch reads them. An open count of 1
        // with layout 7 for the in-app position is what the asserts below expect to see.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).putInt("PREFS_TYPE_PAYWALL_INAPP", 7).commit();
        Activity screen = Launch.start(12);
        // The assertion message is the class that actually opened, so a failure names the wrong
        // screen instead of only reporting false.
        assertTrue(screen.getClass().getName(), screen instanceof PaywallActivity);
        PaywallActivity paywall = (PaywallActivity) screen;
        assertEquals("Splash", paywall.getIntent().getStringExtra("EXTRA_IAP_SCREEN"));
        // uiType is the 7 written to PREFS_TYPE_PAYWALL_INAPP above, which shows that the screen
        // took its layout from that preference.
        assertEquals(7, paywall.uiType);
        // Three virtual seconds let the paywall inflate its layout binding and run its posted
        // setup before the binding is checked.
        idle(3);
        assertNotNull(paywall.getPaywallBinding());

        // The stand-in ends the flow unbought.
        PaywallClickListener.purchase(paywall);
        idle(3);
        // Nothing has been reported through BillingClient yet, so the purchase flow must leave the
        // flag false.
        assertFalse(Launch.prefs().getBoolean("PREFS_PURCHASED", false));

        // The test's own hook makes the next flow report the selected product bought.
        String product = paywall.selectedOfferIndex == 0 ? paywall.defaultProductId : paywall.yearlyProductId;
        BillingClient.reportPurchaseForTest(product);
        PaywallClickListener.purchase(paywall);
        idle(3);
        // This is the same purchase call as before; the only change is the reported product, and
        // now the flag turns true.
        assertTrue(Launch.prefs().getBoolean("PREFS_PURCHASED", false));
    }

    @Test
    public void backFromTheStartsPaywallGoesHome() throws Exception {
        // Only the open count is set, so the paywall position uses whatever layout it falls back
        // to.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 1).commit();
        Launch.startProviders();
        Context ctx = RuntimeEnvironment.getApplication();
        // Opens the app's launcher activity, as a tap on its icon would.
        Activity start = Launch.open(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
        // Twelve virtual seconds give the launch screen time to finish its delayed work and start
        // the next screen.
        idle(12);
        // The intent the launch screen started is kept, because it must be passed back to
        // receiveResult below.
        Intent opened = Launch.nextScreen(start);
        PaywallActivity paywall = (PaywallActivity) Launch.open(opened);
        idle(2);
        // Back is pressed on the paywall itself; the asserts that follow show it finishes.
        paywall.onBackPressed();
        assertTrue(paywall.isFinishing());
        // The start screen and the paywall are separate controllers, so the paywall's result code
        // is handed to the start screen by hand, as the system would deliver it.
        shadowOf(start).receiveResult(opened, shadowOf(paywall).getResultCode(), null);
        idle(1);
        // The start screen's reaction to that result is to start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backFromOnboardingPaywallReturnsTheCodeOnboardingReads() throws Exception {
        // These are the extras onboarding puts on the paywall intent: the onboarding flag, the
        // onboarding paywall position and the "Onboard" screen name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class);
        intent.putExtra("EXTRA_IS_FROM_ONBOARD", true);
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_ONBOARD");
        intent.putExtra("EXTRA_IAP_SCREEN", "Onboard");
        PaywallActivity paywall = (PaywallActivity) Launch.open(intent);
        idle(2);
        paywall.onBackPressed();
        assertTrue(paywall.isFinishing());
        // Back from the onboarding paywall returns result code 2001, not RESULT_OK or
        // RESULT_CANCELED.
        assertEquals(2001, shadowOf(paywall).getResultCode());
        assertFalse(Launch.prefs().getBoolean("PREFS_PURCHASED", false));
    }

    @Test
    public void backFromALibraryPaywallReturnsOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class);
        // With EXTRA_FROM_LIB and the list-video position, Back returns RESULT_OK, unlike the
        // onboarding case above.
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
        // No preference is written for this position, so the screen must fall back to its default
        // layout.
        intent.putExtra("EXTRA_PAYWALL_POSITION", "PREFS_TYPE_PAYWALL_BLOCK_FILTER");
        intent.putExtra("EXTRA_IAP_SCREEN", "Enhance");
        PaywallActivity paywall = (PaywallActivity) Launch.open(intent);
        idle(2);
        // The fallback layout type is 14.
        assertEquals(14, paywall.uiType);
        assertNotNull(paywall.getPaywallBinding());
    }

    /**
     * JUnit gives each test a fresh folder under this rule and deletes it afterwards, so the clips
     * written there never outlive the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Buys on a paywall opened from the given intent: the stand-in reports the selected plan bought only through the test's hook. */
    static PaywallActivity buyThrough(Intent paywallIntent) throws Exception {
        // The purchase must be reported before PaywallClickListener.purchase runs; reported
        // afterwards, it would not affect that flow. The paywall is returned so callers can check
        // its result and dialogs.
        PaywallActivity paywall = (PaywallActivity) Launch.open(paywallIntent);
        idle(3);
        BillingClient.reportPurchaseForTest(paywall.selectedOfferIndex == 0 ? paywall.defaultProductId : paywall.yearlyProductId);
        PaywallClickListener.purchase(paywall);
        idle(3);
        assertTrue(Launch.prefs().getBoolean("PREFS_PURCHASED", false));
        return paywall;
    }

    @Test
    public void aPurchaseFromHomesPremiumTileHidesPremiumAndUnlocksTheCropRatio() throws Exception {
        MainActivity home = HomeTest.home();
        CropVideoBinding3 b = (CropVideoBinding3) home.getBinding();
        // Before the purchase the premium tile is visible, so the GONE check further on shows a
        // real change.
        assertEquals(View.VISIBLE, b.imgPro.getVisibility());
        // HomeTest.click returns the paywall intent the tile started, and buyThrough opens it and
        // buys.
        PaywallActivity paywall = buyThrough(HomeTest.click(home, b.imgPro));

        // The thank-you dialog (dialog_premium) closes the paywall with RESULT_OK.
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(thanks), thanks instanceof PremiumDialog && thanks.isShowing());
        int contentWidth = home.findViewById(android.R.id.content).getWidth();
        assertTrue(contentWidth > 0);
        // The dialog is 94% of home's content width, with the multiplication done before the
        // integer division. For example, a width of 1080 gives 101520 / 100 = 1015.
        assertEquals(contentWidth * 94 / 100, thanks.getWindow().getAttributes().width);
        ((DialogPremiumBinding) ((PremiumDialog) thanks).getBinding()).btnClose.performClick();
        idle(1);
        assertTrue(paywall.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(paywall).getResultCode());

        // Back on home: the premium tile is gone.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        assertEquals(View.GONE, b.imgPro.getVisibility());

        // The crop's blocked ratio (freeform, where it starts) no longer locks Next.
        Launch.prefs().edit().putString("list_ratio_block_crop", "[1]").commit();
        // A one-second clip in the per-test folder gives the crop screen a real file to open.
        File clip = LibraryTest.makeVideo(tmp.getRoot(), "clip.mp4", 1);
        Intent intent = new Intent(home, VideoCropActivity.class).putExtra("EXTRA_VIDEO_PATH", clip.getPath())
                .putExtra("EXTRA_VIDEO_NAME", "clip.mp4").putExtra("EXTRA_VIDEO_WIDTH", 320).putExtra("EXTRA_VIDEO_HEIGHT", 240)
                .putExtra("EXTRA_VIDEO_DURATION", 1000).putExtra("EXTRA_VIDEO_ROTATION", 0);
        VideoCropActivity crop = (VideoCropActivity) Launch.open(intent);
        idle(1);
        // The lock over Next is hidden, and the click below reaches RenderActivity.
        assertEquals(View.GONE, crop.findViewById(R.id.imgBlockNext).getVisibility());
        crop.findViewById(R.id.btnNext).performClick();
        idle(1);
        Intent next = Launch.nextScreen(crop);
        assertEquals(RenderActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The remote offer config as the config fetch hands it to the app (OfferConfigCache.applyOfferConfig). */
    static void offerConfig(boolean enabled) {
        // Variant 3 is the default layout for the library sale offer.
        offerConfig(3, enabled);
    }

    static void offerConfig(int variant, boolean enabled) {
        // Builds one paywall entry for the library offer's position, with the given ui_paywall
        // variant, the is_enable switch and a single visible weekly subscription product. It is
        // passed as raw JSON, as the config fetch passes it.
        OfferConfigCache.applyOfferConfig(RuntimeEnvironment.getApplication(), "{\"paywall\":[{\"position\":\"offer_dialog_library_ss3\","
                + "\"ui_paywall\":" + variant + ",\"is_enable\":" + enabled + ",\"products\":[{\"productID\":\"sub_1week_7days_2024\","
                + "\"type\":\"sub\",\"isShow\":true}]}]}");
    }

    /** Third open from the launcher to home; the library config entry "_ss3" is for this open. */
    static MainActivity homeOnTheThirdOpen() throws Exception {
        // The library lists videos only with this media permission, so it is granted before home
        // is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        return HomeTest.home(2);
    }

    /** Home's crop tile to the library. */
    static ListVideoActivity library(MainActivity home) throws Exception {
        // Home's crop tile must lead to ListVideoActivity; the assert fails early if it leads
        // anywhere else.
        Intent library = HomeTest.click(home, ((CropVideoBinding3) home.getBinding()).llCrop);
        assertEquals(ListVideoActivity.class.getName(), library.getComponent().getClassName());
        ListVideoActivity list = (ListVideoActivity) Launch.open(library);
        // Two virtual seconds let the library load and decide whether to show its offer dialog.
        idle(2);
        return list;
    }

    @Test
    public void librarySaleOfferShowsOnTheSessionItsConfigNames() throws Exception {
        MainActivity home = homeOnTheThirdOpen();
        // The config is applied after home opens but before the library opens, because the library
        // reads it when it opens.
        offerConfig(true);
        ListVideoActivity list = library(home);
        assertTrue(list.isOfferDialogShown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), dialog instanceof BillingOfferDialog && dialog.isShowing());
        BillingOfferDialog offer = (BillingOfferDialog) dialog;
        // The dialog took ui_paywall 3 from the config, and offerLayout holds the binding for that
        // variant.
        assertEquals(3, offer.uiVariant);
        assertTrue(String.valueOf(offer.offerLayout), offer.offerLayout instanceof LayoutDialogBillingOffer3Binding);

        // Closed, it is marked seen and the library's gift brings it back.
        ((LayoutDialogBillingOffer3Binding) offer.offerLayout).btnClose.performClick();
        idle(1);
        assertFalse(offer.isShowing());
        // Closing the offer stores that it was seen, and the library then shows its gift layout so
        // the offer can be reopened.
        assertTrue(Launch.prefs().getBoolean("PREFS_IS_SHOWED_OFFER_LIBRARY", false));
        assertEquals(View.VISIBLE, ((ActivityListVideoBinding) list.getBinding()).layoutOffer.getVisibility());
    }

    @Test
    public void tappingTheGiftOfSaleOfferOneRevealsItAndStopsItsAnimations() throws Exception {
        MainActivity home = homeOnTheThirdOpen();
        // Variant 1 gives the layout with the shimmer, the gift animation and groupGift.
        offerConfig(1, true);
        library(home);
        BillingOfferDialog offer = (BillingOfferDialog) ShadowDialog.getLatestDialog();
        LayoutDialogBillingOffer1Binding one = (LayoutDialogBillingOffer1Binding) offer.offerLayout;
        // The shimmer is started by hand so that the check below can observe the tap stopping it.
        one.shimmer.startShimmer();
        one.lottieOffer.performClick();
        idle(1);
        // The tap hides the main offer layout, shows the gift group, and stops both the shimmer
        // and the animation.
        assertEquals(View.VISIBLE, one.groupGift.getVisibility());
        assertTrue(one.layoutMain.getVisibility() != View.VISIBLE);
        assertFalse(one.shimmer.isShimmerStarted());
        assertFalse(one.lottieOffer.isAnimating());
    }

    static boolean offerShown() {
        // Every shown dialog is scanned, not only the latest one, so an offer left under a later
        // dialog still counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof BillingOfferDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void librarySaleOfferStaysHiddenWhenItsConfigIsOffAndForAPurchaser() throws Exception {
        MainActivity home = homeOnTheThirdOpen();
        // With is_enable false, the first library visit shows no offer at all.
        offerConfig(false);
        ListVideoActivity list = library(home);
        assertFalse(list.isOfferDialogShown);
        assertFalse(offerShown());

        // Enabled now, but the user buys first (home's premium tile, the billing hook).
        offerConfig(true);
        buyThrough(HomeTest.click(home, ((CropVideoBinding3) home.getBinding()).imgPro));
        list = library(home);
        // isOfferDialogShown reads true here while no offer dialog is showing, so the test checks
        // the dialogs themselves through offerShown.
        assertTrue(list.isOfferDialogShown);
        assertFalse(offerShown());
    }
}

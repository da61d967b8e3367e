/*
 * Robolectric tests that drive the app's ad code: the multi-network interstitial and banner
 * waterfalls, the app-open manager, the in-house interstitial, and the picture-in-picture and
 * squeeze-back ads that are turned on by preferences. Each test flips the static failAdLoads
 * switches on MobileAds, AppLovinSdk and PAGSdk or the shared MultiAdConfig, then runs the paused
 * main looper until the ad code settles. This static state outlives a single test. setUp destroys
 * the process-wide fallback interstitials and tearDown clears the switches and the config
 * provider, so every test starts with all networks filling. inHouseAdsOnly changes a system
 * property and the preferences, so it must be paired with endInHouseAds in a finally block.
 */
package com.obrinex.cropvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.noninterruptive.squeezebackad.SqueezeBackAdView;
import com.google.android.gms.ads.AdView;
import com.obrinex.cropvideo.screen.list_video_v2.ListVideoV2Activity;
import com.obrinex.cropvideo.screen.render.RenderActivity;
import com.obrinex.cropvideo.service.RenderService;
import com.google.android.gms.ads.MobileAds;
import com.obrinex.cropvideo.screen.list_video.ListVideoActivity;
import com.obrinex.libads.admob.banner.BannerView;
import com.obrinex.libads.model.NetworkAd;
import com.obrinex.libads.multi.MultiBannerAd;
import com.obrinex.libads.utils.AdsStatics;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.libads.fallback.FallbackMaxInterstitial;
import com.obrinex.libads.fallback.FallbackPangInterstitial;
import com.obrinex.libads.model.AdFormatConfig;
import com.obrinex.libads.model.AdsConfig;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;

import server.InHouseAdServer;
import unnamed.AdJavascriptInterface;
import unnamed.AdsCacheManager;
import unnamed.AppOpenAdManager;
import unnamed.CropVideoBinding3;
import unnamed.LoadingAppOpenDialog;

/** The app's own ad code over the ad SDK stand-ins: waterfall fall-through, app-open gate for purchasers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The library's fallback interstitials live as long as the process: each test starts a new one. */
    @Before
    public void setUp() {
        // Destroying before each test, not after, means a fallback loaded in an earlier test can
        // never satisfy a later FallbackMaxInterstitial.isLoaded check.
        FallbackMaxInterstitial.INSTANCE.destroy();
        FallbackPangInterstitial.INSTANCE.destroy();
    }

    @After
    public void tearDown() {
        // A switch left true would make every later test's network fail, so all three are cleared
        // whatever the test did.
        MobileAds.failAdLoads = false;
        AppLovinSdk.failAdLoads = false;
        PAGSdk.failAdLoads = false;
        // The provider is replaced by one returning null so that a banner config installed by a
        // test does not reach the next one.
        MultiAdConfig.INSTANCE.setAdsConfigProvider(() -> null);
    }

    /** Idles the main looper in steps, letting background coroutines run between them. */
    static void settle(int seconds) throws InterruptedException {
        // The loop takes seconds × 5 steps of 200 ms. For example, settle(3) runs 15 steps: 3 s of
        // looper time and about 150 ms of real sleep.
        for (int i = 0; i < seconds * 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // The real sleep gives threads outside the main looper time to run between steps;
            // idling the looper alone only runs main-thread work.
            Thread.sleep(10);
        }
    }

    static MultiInterstitialAd interstitialOverAdmobThenMax() {
        // The order list is AdMob then MAX, which the fall-through test relies on; the config is
        // set before the multi ad is constructed.
        AdFormatConfig inter = new AdFormatConfig(true, "waterfall", 500L, 3, Arrays.asList("admob", "max"),
                9000000L, 9000000L, 30000L, 30000L, 6000L);
        MultiAdConfig.INSTANCE.setLocalConfig(new AdsConfig(true, 1, new AdFormatConfig(), inter, new ConfigBannerAd(), Collections.emptyList()));
        MultiInterstitialAd ad = new MultiInterstitialAd(RuntimeEnvironment.getApplication());
        ad.setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_MAX_INTER_ID", "YOUR_PANGLE_INTER_ID", "");
        return ad;
    }

    @Test
    public void interstitialWaterfallFallsToTheNextNetworkWhenAdmobFails() throws Exception {
        // With AdMob failing, the first network in the order errors, so the ad can only end up
        // loaded through MAX.
        MobileAds.failAdLoads = true;
        MultiInterstitialAd ad = interstitialOverAdmobThenMax();
        ad.loadAd();
        settle(5);
        assertTrue(ad.isLoaded());
        assertFalse(ad.isError());

        // Every network failing leaves the multi ad in error, with nothing loaded.
        AppLovinSdk.failAdLoads = true;
        // A fresh multi ad is built so the first one's loaded state does not carry over; with
        // AdMob and MAX both failing, no network in the list remains.
        MultiInterstitialAd none = interstitialOverAdmobThenMax();
        none.loadAd();
        settle(5);
        assertFalse(none.isLoaded());
        assertTrue(none.isError());
    }

    @Test
    public void appOpenAdIsNotLoadedOrShownForAPurchaser() throws Exception {
        // commit rather than apply writes synchronously, so the purchase flag is stored before
        // home opens.
        Launch.prefs().edit().putBoolean("PREFS_PURCHASED", true).commit();
        HomeTest.home();
        AppOpenAdManager manager = appOpenManager();
        // The app goes to the background and comes back to home.
        manager.onPause();
        manager.onStart();
        settle(3);
        // Neither loaded nor loading shows that the purchase check stops the load itself, not only
        // the show.
        assertFalse(manager.getAd().isLoaded());
        assertFalse(manager.getAd().isLoading());
        assertFalse(manager.adShown);
    }

    /** The application's app-open manager (its ad's unit ids come from the start screen). */
    static AppOpenAdManager appOpenManager() {
        // The manager is a field of the application, so it is the same instance on every screen
        // within one test.
        return ((CropVideoApplication) RuntimeEnvironment.getApplication()).adsController;
    }

    @Test
    public void appOpenAdIsPreloadedWhenANonPurchaserLeavesTheApp() throws Exception {
        HomeTest.home();
        AppOpenAdManager manager = appOpenManager();
        // Going to the background is enough to start the preload; onStart is never called in this
        // test.
        manager.onPause();
        settle(3);
        assertTrue(manager.getAd().isLoaded());
    }

    /**
     * The splash's own ad started the full-screen cool-off (23 s on the wall clock, which the
     * paused looper does not move); the library's own reset stands for that time having passed.
     */
    static void pastTheCoolOff() throws InterruptedException {
        settle(1);
        // After this reset, allowShowFullScreenAd is true, which the interstitial and app-open
        // tests assert before they click.
        AdsStatics.INSTANCE.resetCoolOfTime();
    }

    @Test
    public void homeBannerLoadsInTheConfigOrderAndFallsToTheNextNetwork() throws Exception {
        // The ads config puts Pangle first, then AdMob, then MAX; Pangle has no fill.
        AdFormatConfig banner = new AdFormatConfig(true, "waterfall", 500L, 3, Arrays.asList("pangle", "admob", "max"),
                9000000L, 9000000L, 23000L, 30000L, 6000L);
        // The provider is installed before HomeTest.home so that the home screen's banner is built
        // under this config.
        MultiAdConfig.INSTANCE.setAdsConfigProvider(() -> new AdsConfig(true, 1, banner, new AdFormatConfig(), new ConfigBannerAd(), Collections.emptyList()));
        // With Pangle, the first network in the order, failing, the waterfall must move on to
        // AdMob.
        PAGSdk.failAdLoads = true;
        MainActivity home = HomeTest.home();
        settle(3);
        MultiBannerAd ad = home.getBannerAd();
        // adOf gives each network's own ad inside the multi banner, so their states can be checked
        // one by one.
        assertTrue(ad.adOf(NetworkAd.PAG).isError());
        assertTrue(ad.adOf(NetworkAd.ADMOB).isLoaded());
        // MAX, after the network that filled, is never asked.
        assertFalse(ad.adOf(NetworkAd.MAX).isLoaded() || ad.adOf(NetworkAd.MAX).isLoading());
        // The AdMob banner is in the home's bottom banner area.
        ViewGroup area = ((CropVideoBinding3) home.getBinding()).layoutContainAllAds;
        assertEquals(View.VISIBLE, area.getVisibility());
        // The area's first child is the library's BannerView, which in turn holds the AdMob AdView
        // as its first child.
        BannerView held = (BannerView) area.getChildAt(0);
        assertTrue(held.getChildCount() > 0 && held.getChildAt(0) instanceof AdView);
    }

    @Test
    public void interstitialShowsBeforeAToolAndTheToolThenOpens() throws Exception {
        // The trim tile's next screen is the video library, which the test reaches with media
        // access already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity home = HomeTest.home();
        pastTheCoolOff();
        // Both conditions for the show hold before the click: a loaded interstitial and an open
        // cool-off window.
        assertTrue(home.getInterstitialAd().isLoaded());
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
        Intent next = clickTrim(home);
        assertNotNull(next);
        assertEquals(ListVideoActivity.class.getName(), next.getComponent().getClassName());
        // The trim tile sends EXTRA_VALUE_EDIT 3 to the library.
        assertEquals(3, next.getIntExtra("EXTRA_VALUE_EDIT", -1));
        // The interstitial was shown on the way: its cool-off has just begun.
        assertFalse(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    /** Clicks home's trim tile; the ad wait (4 s and more, one main-thread step per tick) ends in the tool. */
    static Intent clickTrim(MainActivity home) throws InterruptedException {
        ((CropVideoBinding3) home.getBinding()).llTrimVideo.performClick();
        Intent next = null;
        // The loop runs up to 1500 ticks of 50 ms, which is 75 s of looper time and at least 22.5
        // s of real sleep. It stops at the first started activity and returns null if nothing
        // starts.
        for (int i = 0; i < 1500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(15);
            // getNextStartedActivity removes the intent it returns, so the first non-null value is
            // the earliest start after the click.
            next = shadowOf(home).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void withNoAdmobFillTheFallbackInterstitialShowsBeforeTheTool() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The remote switch for in-house ads is on, and AdMob has no fill.
        Launch.prefs().edit().putBoolean("is_enable_cross_ads", true).commit();
        MobileAds.failAdLoads = true;
        MainActivity home = HomeTest.home();
        pastTheCoolOff();
        // Three more seconds after the cool-off reset give AdMob's failure and the in-house
        // request time to finish.
        settle(3);
        assertTrue(home.getInterstitialAd().isError());
        // The in-house ad is made and asked, but has none: the in-house server is offline.
        assertNotNull(home.pendingAd);
        assertFalse(home.pendingAd.isReady());
        // The library's fallback MAX interstitial has loaded: it shows, then the tool opens.
        assertTrue(FallbackMaxInterstitial.INSTANCE.isLoaded());
        Intent next = clickTrim(home);
        assertNotNull(next);
        assertEquals(ListVideoActivity.class.getName(), next.getComponent().getClassName());
        // The cool-off has begun, so a full-screen ad was shown even though AdMob had no fill.
        assertFalse(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    /**
     * In-house ads only: the in-house server set (placing an ad on the given unit), cross ads on, and
     * no network fill. endInHouseAds undoes it.
     */
    static void inHouseAdsOnly(InHouseAdServer server, String unit) {
        // The in-house URL is a process-wide system property, so a test that skipped endInHouseAds
        // would leave it set for later tests.
        System.setProperty("inhouse.ads.url", server.url());
        // This HTML body is what the ad screen later loads into its WebView.
        server.place(unit, "<p>in-house</p>");
        Launch.prefs().edit().putBoolean("is_enable_cross_ads", true).commit();
        // All three networks fail, so only the in-house ad can fill.
        MobileAds.failAdLoads = true;
        AppLovinSdk.failAdLoads = true;
        PAGSdk.failAdLoads = true;
    }

    /** The networks fill again, the in-house server is unset and stopped. */
    static void endInHouseAds(InHouseAdServer server) {
        MobileAds.failAdLoads = false;
        AppLovinSdk.failAdLoads = false;
        PAGSdk.failAdLoads = false;
        System.clearProperty("inhouse.ads.url");
        // Stopping the server after clearing the property leaves no test pointing at a server that
        // is gone.
        server.stop();
    }

    /** Home with in-house ads only, the server placing an ad on home's unit. */
    static MainActivity inHouseHome(InHouseAdServer server) throws Exception {
        inHouseAdsOnly(server, "318");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity home = HomeTest.home();
        pastTheCoolOff();
        // The method returns only once home's pending in-house ad reports ready, so callers can
        // click straight through to it.
        LibraryTest.await(() -> home.pendingAd != null && home.pendingAd.isReady());
        return home;
    }

    @Test
    public void withNoNetworkFillTheInHouseInterstitialShowsBeforeTheToolAndClosesBack() throws Exception {
        InHouseAdServer server = new InHouseAdServer();
        // The finally block resets the networks, the property and the server even when an
        // assertion fails.
        try {
            MainActivity home = inHouseHome(server);
            // The app signed in to the in-house server and kept its token.
            assertFalse(AdsCacheManager.getAccessToken().isEmpty());
            // The stored PREFS_TIME_SHOW_ADS is removed, so its earlier value plays no part in
            // whether the ad shows on this click.
            home.getViewModel().getPreferences().edit().remove("PREFS_TIME_SHOW_ADS").commit();
            Intent shown = clickTrim(home);
            // The first activity started is the in-house ad screen, not the tool; the tool's
            // intent follows only after the ad closes.
            assertEquals(EcoInterstitialAdActivity.class.getName(), shown.getComponent().getClassName());
            // The ad screen is built from the very intent home sent, so it carries the same ad
            // data.
            ActivityController<EcoInterstitialAdActivity> screen = Robolectric.buildActivity(EcoInterstitialAdActivity.class, shown).setup();
            EcoInterstitialAdActivity ad = screen.get();
            assertEquals("<p>in-house</p>", shadowOf(ad.webView).getLastLoadDataWithBaseURL().data);
            // The page's close button: the ad screen finishes and the tool opens.
            new AdJavascriptInterface(ad, ad.adData).close();
            // Idling runs the close posted to the main thread before finishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ad.isFinishing());
            // Finished, it leaves the event bus as the system would destroy it.
            screen.destroy();
            // The tool's intent is read from home, not from the ad screen, because home starts the
            // tool once the ad is done.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ListVideoActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(3, next.getIntExtra("EXTRA_VALUE_EDIT", -1));
        } finally {
            endInHouseAds(server);
        }
    }

    @Test
    public void aTokenTheServerRefusesIsRenewedOnceAndTheInHouseAdLoads() throws Exception {
        InHouseAdServer server = new InHouseAdServer();
        try {
            // A token kept from an earlier sign-in, which the server no longer knows.
            RuntimeEnvironment.getApplication().getSharedPreferences("EcoCrossSDK", 0).edit().putString("access_token", "expired").commit();
            // inHouseHome returns only when the ad is ready, so reaching the next line shows the
            // ad loaded despite the refused token.
            inHouseHome(server);
            assertFalse(AdsCacheManager.getAccessToken().equals("expired"));
        } finally {
            endInHouseAds(server);
        }
    }

    @Test
    public void withinTheCoolOffTheToolOpensWithoutTheLoadedInterstitial() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // There is no pastTheCoolOff here, yet the interstitial is loaded; only the cool-off keeps
        // it from showing.
        MainActivity home = HomeTest.home();
        assertTrue(home.getInterstitialAd().isLoaded());
        // The splash's ad has just been shown.
        AdsStatics.INSTANCE.setCoolOfTime();
        // One second of looper time is well inside the cool-off, so the window is still closed at
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((CropVideoBinding3) home.getBinding()).llCrop.performClick();
        // A single idle is enough: with no ad to wait for, the crop tile starts the library at
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ListVideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The unused ad stays loaded for a later click.
        assertTrue(home.getInterstitialAd().isLoaded());
    }

    @Test
    public void aPurchaserGetsNoBannerOrInterstitialAtHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Launch.prefs().edit().putBoolean("PREFS_PURCHASED", true).commit();
        MainActivity home = HomeTest.home();
        pastTheCoolOff();
        // The banner neither loads nor starts loading, and its area is hidden (GONE) rather than
        // left empty.
        assertFalse(home.getBannerAd().isLoaded() || home.getBannerAd().isLoading());
        assertEquals(View.GONE, ((CropVideoBinding3) home.getBinding()).layoutContainAllAds.getVisibility());
        assertFalse(home.getInterstitialAd().isLoaded());
        ((CropVideoBinding3) home.getBinding()).llTrimVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ListVideoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The window is still open, so nothing full-screen was shown on the way to the tool.
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
    }

    @Test
    public void backFromTheBackgroundShowsTheAppOpenAdOnAnAllowedScreen() throws Exception {
        MainActivity home = HomeTest.home();
        pastTheCoolOff();
        AppOpenAdManager manager = appOpenManager();
        // The manager tracks the resumed activity, and assertSame shows it holds home itself, the
        // screen it may show on.
        assertSame(home, manager.currentActivity);
        // To the background: the manager's ad, with the start screen's unit ids, preloads.
        manager.onPause();
        settle(2);
        assertTrue(manager.getAd().isLoaded());
        // And back to home: the loading dialog covers the screen and the ad shows.
        assertTrue(AdsStatics.INSTANCE.allowShowFullScreenAd());
        // onStart with a loaded ad and an open window covers the screen with LoadingAppOpenDialog,
        // then shows the ad.
        manager.onStart();
        settle(2);
        // getLatestDialog still returns the dialog after it is dismissed, so its type and then its
        // hidden state can both be checked.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingAppOpenDialog);
        // Shown, then closed: the dialog is gone, the cool-off has begun, and the next ad loads.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(manager.adShown);
        assertFalse(AdsStatics.INSTANCE.allowShowFullScreenAd());
        // The ad is loaded again after the show, so the manager reloads once its ad has been used.
        assertTrue(manager.getAd().isLoaded());
    }

    /** Whether the view tree under root holds a view of the given type. */
    static boolean holds(View root, Class<?> type) {
        // This is a depth-first search in which the root itself counts, so holds(adView,
        // AdView.class) is true.
        if (type.isInstance(root)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (holds(((ViewGroup) root).getChildAt(i), type)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void libraryPictureInPictureAdLoadsWhenItsPrefIsOn() throws Exception {
        Launch.startProviders();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // The detect-video notification's intent, to the library of the second UI.
        Intent fromNotification = new Intent(app, ListVideoV2Activity.class)
                .putExtra("EXTRA_VALUE_EDIT", 7).putExtra("EXTRA_IS_FROM_NOTIFY", true);
        // The open count is the same in both runs, so the only difference between the two opens is
        // enable_pip_library.
        Launch.prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 5).commit();
        ListVideoV2Activity plain = (ListVideoV2Activity) Launch.open(fromNotification);
        settle(2);
        // With the preference off, no picture-in-picture ad is even created.
        assertNull(plain.pictureInPictureAd);

        Launch.prefs().edit().putBoolean("enable_pip_library", true).commit();
        ListVideoV2Activity library = (ListVideoV2Activity) Launch.open(fromNotification);
        settle(2);
        assertNotNull(library.pictureInPictureAd);
        // Loaded and shown: its AdMob view floats over the library.
        assertTrue(holds(library.getWindow().getDecorView(), AdView.class));
    }

    @Test
    public void renderSqueezeBackAdLoadsWhenItsPrefIsOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Consent first: home asks UMP (the remote "is_consent" on, media access granted).
        Launch.prefs().edit().putBoolean("is_consent", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeTest.home();
        settle(1);
        assertTrue(Launch.prefs().getBoolean("PREF_CONSENT_OKE", false));
        // The render service the screen binds to, as the system would serve it.
        RenderService service = Robolectric.buildService(RenderService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, RenderService.class), service.onBind(null));
        // The trim editor's intent to the render screen.
        Intent fromEditor = RenderTest.renderIntent(app, 3, new File(app.getExternalFilesDir(null), "in.mp4"))
                .setClass(app, RenderActivity.class);
        RenderActivity plain = (RenderActivity) Launch.open(fromEditor);
        settle(2);
        // With the preference off, no squeeze-back ad is created; the second open differs only by
        // that preference.
        assertNull(plain.squeezeBackAd);

        Launch.prefs().edit().putBoolean("enable_squeeze_back_ad_render", true).commit();
        RenderActivity render = (RenderActivity) Launch.open(fromEditor);
        settle(2);
        assertNotNull(render.squeezeBackAd);
        assertTrue(holds(render.getWindow().getDecorView(), SqueezeBackAdView.class));
    }
}

package com.obrinex.cropvideo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;
import com.obrinex.cropvideo.screen.main.MainActivity;
import com.obrinex.libads.model.AdFormatConfig;
import com.obrinex.libads.model.AdsConfig;
import com.obrinex.libads.model.ConfigBannerAd;
import com.obrinex.libads.multi.MultiInterstitialAd;
import com.obrinex.libads.utils.MultiAdConfig;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppOpenAdManager;
import unnamed.PrefsUtil;

/** J18: the app's own ad code over the ad SDK stand-ins: waterfall fall-through, app-open gate for purchasers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        MobileAds.failAdLoads = false;
        AppLovinSdk.failAdLoads = false;
    }

    static SharedPreferences prefs() {
        return PrefsUtil.getPrefs(RuntimeEnvironment.getApplication());
    }

    /** Idles the main looper in steps, letting background coroutines run between them. */
    static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    static MultiInterstitialAd interstitialOverAdmobThenMax() {
        AdFormatConfig inter = new AdFormatConfig(true, "waterfall", 500L, 3, Arrays.asList("admob", "max"),
                9000000L, 9000000L, 30000L, 30000L, 6000L);
        MultiAdConfig.INSTANCE.setLocalConfig(new AdsConfig(true, 1, new AdFormatConfig(), inter, new ConfigBannerAd(), Collections.emptyList()));
        MultiInterstitialAd ad = new MultiInterstitialAd(RuntimeEnvironment.getApplication());
        ad.setUnitId("ca-app-pub-0000000000000000/0000000000", "YOUR_MAX_INTER_ID", "YOUR_PANGLE_INTER_ID", "");
        return ad;
    }

    @Test
    public void interstitialWaterfallFallsToTheNextNetworkWhenAdmobFails() throws Exception {
        MobileAds.failAdLoads = true;
        MultiInterstitialAd ad = interstitialOverAdmobThenMax();
        ad.loadAd();
        settle(5);
        assertTrue(ad.isLoaded());
        assertFalse(ad.isError());

        // Every network failing leaves the multi ad in error, with nothing loaded.
        AppLovinSdk.failAdLoads = true;
        MultiInterstitialAd none = interstitialOverAdmobThenMax();
        none.loadAd();
        settle(5);
        assertFalse(none.isLoaded());
        assertTrue(none.isError());
    }

    @Test
    public void appOpenAdIsNotLoadedOrShownForAPurchaser() throws Exception {
        prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 5).putBoolean("PREFS_PURCHASED", true).commit();
        Activity screen = Launch.start(12);
        assertTrue(screen instanceof MainActivity);
        AppOpenAdManager manager = appOpenManager();
        // The app goes to the background and comes back to home.
        manager.onPause();
        manager.onStart();
        settle(3);
        assertFalse(manager.getAd().isLoaded());
        assertFalse(manager.getAd().isLoading());
        assertFalse(manager.adShown);
    }

    /** The application's app-open manager, its ad given the placeholder ids the start screen uses for its own. */
    static AppOpenAdManager appOpenManager() {
        AppOpenAdManager manager = ((CropVideoApplication) RuntimeEnvironment.getApplication()).adsController;
        manager.getAd().setUnitId("YOUR_APP_OPEN_UNIT_ID_1", "YOUR_APP_OPEN_UNIT_ID_2", "YOUR_APP_OPEN_UNIT_ID_3", "");
        return manager;
    }

    @Test
    public void appOpenAdIsPreloadedWhenANonPurchaserLeavesTheApp() throws Exception {
        prefs().edit().putInt("PREFS_COUNT_TIME_OPEN_APP", 5).commit();
        Activity screen = Launch.start(12);
        assertTrue(screen instanceof MainActivity);
        AppOpenAdManager manager = appOpenManager();
        manager.onPause();
        settle(3);
        assertTrue(manager.getAd().isLoaded());
    }
}

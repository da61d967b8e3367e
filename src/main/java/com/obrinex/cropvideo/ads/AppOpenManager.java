/*
 * Decides when to start loading and when to show the ad held in appOpenAd, using two kinds of
 * callbacks. The activity callbacks keep currentActivity and currentAdHost pointing at the screen
 * in front, and the ON_PAUSE and ON_START handlers read them. On pause it requests a load if
 * nothing is held. On start it shows the held ad only if the PREFS_PURCHASED flag is off, enough
 * seconds have passed since PREFS_TIME_SHOW_ADS, the front screen is not a paywall, ad or
 * onboarding activity, and the ad is under four hours old; otherwise it loads. prefs, application
 * and adUnitId must be set before these handlers run.
 */
package com.obrinex.cropvideo.ads;

import adsupport.AdDismissCallback;
import adsupport.AdHostActivity;
import adsupport.AdLoadCallback;

import adcheck.AdEligibility;

import adrequest.AdRequest;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obrinex.cropvideo.CropVideoApplication;
import com.obrinex.cropvideo.screen.onboard.OnboardActivity;
import com.obrinex.cropvideo.screen.paywall.PaywallActivity;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.internal.ads.s6_2;

import adparams.AdRequestParams;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import storage.AdPrefs;

import tasks.ShowAdRunnable;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Held ad object; loadAd only starts a request and never assigns this field, so it stays null
     * until something else stores an ad.
     */
    public s6_2 appOpenAd = null;
    public String adUnitId;
    /**
     * Epoch milliseconds checked against the four-hour freshness window; nothing in this class
     * sets it.
     */
    public long loadTime = 0;
    public boolean isShowingAd = false;
    public boolean isInBackground = false;
    public AdPrefs prefs;
    public CropVideoApplication application;
    public int requestAttempts = 0;

    public final void loadAd() {
        // 4 * 3600000L is 14,400,000 ms, or four hours: an ad with loadTime 1,000,000 counts as
        // valid while now is below 15,400,000, and after that a new request goes ahead.
        if (appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L) {
            // Ad is loaded and valid
            return;
        }
        AdEligibility adEligibility = new AdEligibility(application);
        // Every request passes this eligibility check on the application; if it fails, no request
        // is built.
        if (!adEligibility.isEligible()) return;
        AdLoadCallback loadCallback = new AdLoadCallback(this, 0);
        AdRequestParams requestParams = new AdRequestParams(19);
        AdRequest request = new AdRequest(requestParams);
        
        System.currentTimeMillis();
        // Nothing from this call is kept here, so any result has to come back through
        // loadCallback, which was given this manager.
        s6_2.a(application, adUnitId, request, loadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Set before the purchase check, so the flag records the pause even for buyers.
        isInBackground = true;
        if (!prefs.getBoolean("PREFS_PURCHASED")) {
            // A request is made only when nothing is held; a held but expired ad is not replaced
            // here.
            if (appOpenAd == null) {
                loadAd();
            }
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        isInBackground = false;
        if (!prefs.getBoolean("PREFS_PURCHASED")) {
            long lastShowTime = prefs.getPreferences().getLong("PREFS_TIME_SHOW_ADS", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long elapsed = currentTimeMillis - lastShowTime;
            Log.e("TAG", "checkTime: " + unit.toSeconds(elapsed));
            Log.e("TAG", " prefs.getTimeShowAds(): " + prefs.getTimeShowAds());
            // The comparison uses whole seconds. With getTimeShowAds() at 60, an elapsed time of
            // 90,000 ms gives 90 > 60 and the show path runs. An elapsed time of 45,000 ms gives
            // 45, and nothing happens, not even a load.
            if (unit.toSeconds(elapsed) > prefs.getTimeShowAds()) {
                // Uses the front screen as last recorded by the activity callbacks; a null
                // currentActivity passes this check.
                if (currentActivity instanceof PaywallActivity || currentActivity instanceof AdActivity || currentActivity instanceof OnboardActivity) {
                    return;
                }
                if (application.blockAppOpenAd) {
                    return;
                }
                if (!isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L && !application.blockAppOpenAd) {
                    AdDismissCallback fullScreenContentCallback = new AdDismissCallback(this, 0);
                    // The dismissal callback is installed on the held object before the show is
                    // scheduled.
                    appOpenAd.b.w = fullScreenContentCallback;
                    if (!prefs.getBoolean("PREFS_PURCHASED")) {
                        if (currentAdHost != null) {
                            // The host screen is prepared first. The show is then posted to run
                            // 100 ms later through a Handler bound to the calling thread's looper.
                            currentAdHost.prepareForAd();
                        }
                        new Handler().postDelayed(new ShowAdRunnable(this, 3), 100);
                    }
                } else {
                    // Reached when an ad is already showing, none is held, or it is over four
                    // hours old. loadAd returns early for a valid held ad, so only the last two
                    // cases start a request.
                    loadAd();
                }
            }
        }
    }



    public Activity currentActivity;
    /**
     * Replaced only when an AdHostActivity comes to the front, so it keeps the last such host
     * while other activities are shown and is not cleared on destroy.
     */
    public AdHostActivity currentAdHost;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        if (currentActivity instanceof AdHostActivity) {
            currentAdHost = (AdHostActivity) currentActivity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        if (currentActivity instanceof AdHostActivity) {
            currentAdHost = (AdHostActivity) currentActivity;
        }
    }


    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pauses are recorded too, so currentActivity follows the latest start, resume or pause.
        currentActivity = activity;
        if (currentActivity instanceof AdHostActivity) {
            currentAdHost = (AdHostActivity) currentActivity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whichever activity is destroyed, so it stays null until the next start, resume
        // or pause.
        currentActivity = null;
    }



}

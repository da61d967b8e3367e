// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.interstitial.InterstitialAd (not served).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStub;

public class InterstitialAd extends FullScreenAdStub {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        answerLoad(new InterstitialAd(adUnitId), callback);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void show(Activity activity) {
        showStub(null);
    }
}

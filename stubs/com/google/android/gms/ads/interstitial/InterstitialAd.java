// Stand-in for Google Mobile Ads SDK class com.google.android.gms.ads.interstitial.InterstitialAd (not served).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStub;

public class InterstitialAd extends FullScreenAdStub {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Any thread works here; the SDK requires the main thread.
        answerLoad(new InterstitialAd(), callback);
    }

    public void show(Activity activity) {
        showStub(null);
    }
}
